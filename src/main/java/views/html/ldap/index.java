package views.html.ldap;

import java.util.List;

import models.LdapDomain;

import play.twirl.api.Html;

/**
 * Static entry point for LdapController; renders through index$.MODULE$.
 */
public final class index {
    public static Html render(List<LdapDomain> domains) {
        return index$.MODULE$.apply(domains);
    }
}
