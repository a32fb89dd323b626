package views.html.ldap;

import models.LdapDomain;

import play.data.Form;
import play.twirl.api.Html;

/**
 * Static entry point for LdapController; renders through edit$.MODULE$.
 */
public final class edit {
    public static Html render(Form<LdapDomain> form) {
        return edit$.MODULE$.apply(form);
    }
}
