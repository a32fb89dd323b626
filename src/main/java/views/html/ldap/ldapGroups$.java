/*
 * Builds the group role panel for one domain without the main layout. Its rows come from the
 * domain's group roles, each mapped through ldapGroups$$anonfun$apply$1 together with the domain.
 * The add form's two selects are filled by lookups made on every render: the service's groups
 * through ldapGroups$$anonfun$apply$3, and Role.findAll() through ldapGroups$$anonfun$apply$4.
 */
package views.html.ldap;

import com.talnolio.ls.service.LdapService;

import controllers.routes;

import java.util.Map;

import models.LdapDomain;
import models.Role;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.filters.csrf.CSRF;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;

import views.html.helper.CSRF$;

/**
 * Group to role mappings of one domain: a row per mapping, then a form that posts domainId, group
 * and role to saveGroup. The group choices are the directory's groups from the service. The
 * fragment stands alone, so the group actions can send it back in place of the old one.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class ldapGroups$ extends BaseScalaTemplate<Html, Format<Html>>
{
    public static ldapGroups$ MODULE$;

    static {
        new ldapGroups$();
    }

    /**
     * Both arguments must be non-null, because the domain's group roles and id and the service's
     * groups are all read without checks. A domain with no mappings gives an empty table but still
     * shows the add form. An empty groups map gives a group select with no options.
     */
    public Html apply(final LdapDomain domain, final LdapService ldapService) {
        // The CSRF field reads its token from the current request header, so this must render
        // while a request is being handled. The hidden domainId ties the posted mapping to this
        // domain.
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            format().raw("\n<div id=\"ldapGroups\" class=\"row\">\n  <div class=\"boxed span6\">\n    <div class=\"boxed-header\">\n      <h3>Group Roles</h3>\n    </div>\n    <table class=\"table table-striped\">\n      <tbody>\n      "),
            _display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) domain.getGroupRoles()).map(new ldapGroups$$anonfun$apply$1(domain), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n      </tbody>\n    </table>\n    <form action=\""),
            _display_(routes.LdapController.saveGroupRole(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\" method=\"POST\">\n      "),
            _display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),
            format().raw("\n      <input type=\"hidden\" name=\"domainId\" value=\""),
            _display_(domain.getId(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\" />\n      <select name=\"group\">\n        "),
            _display_(JavaConversions$.MODULE$.mapAsScalaMap((Map) ldapService.getGroups()).map(new ldapGroups$$anonfun$apply$3(), scala.collection.mutable.Iterable$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n      </select>\n      <select name=\"role\">\n        "),
            _display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) Role.findAll()).map(new ldapGroups$$anonfun$apply$4(), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n      </select>\n      <button type=\"submit\" class=\"btn btn-primary\">Add</button>\n    </form>\n  </div>\n</div>\n") })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    private ldapGroups$() {
        super(HtmlFormat$.MODULE$);
        ldapGroups$.MODULE$ = this;
    }
}
