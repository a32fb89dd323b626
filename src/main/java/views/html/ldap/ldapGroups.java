package views.html.ldap;

import com.talnolio.ls.service.LdapService;

import models.LdapDomain;

import play.twirl.api.Html;

/**
 * Static entry point for LdapController; renders through ldapGroups$.MODULE$.
 */
public final class ldapGroups {
    public static Html render(LdapDomain domain, LdapService ldapService) {
        return ldapGroups$.MODULE$.apply(domain, ldapService);
    }
}
