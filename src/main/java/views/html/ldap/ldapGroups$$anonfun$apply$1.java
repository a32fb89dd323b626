/*
 * Renders one table row for an LDAP group-to-role mapping, using the LdapDomain captured when the
 * function object is built. Callers map a collection through an instance: apply casts each element
 * to LdapGroupRole and passes it to renderRow. The row holds a hidden input with the group id, the
 * group name, and a role select. The select's options come from Role.findAll mapped through a
 * nested function that receives this object and the group. The row ends with a delete button that
 * points at the group role's delete route.
 */
package views.html.ldap;

import controllers.routes;

import models.LdapDomain;
import models.LdapGroupRole;
import models.Role;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class ldapGroups$$anonfun$apply$1 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0;
    /**
     * Used only for the delete button's data-domain-id attribute, so every row rendered by one
     * instance carries the same domain id.
     */
    private final LdapDomain domain;

    /**
     * Pieces are joined in array order into one Html. raw pieces go out unchanged, while _display_
     * values pass through the HtmlFormat of ldapGroups$, which escapes plain text. group.getId()
     * is unboxed with Long2long for both the update and the delete route, so the id must be
     * non-null. Role.findAll is called once for every row rendered.
     */
    public final Html renderRow(LdapGroupRole group) {
        return ldapGroups$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{ldapGroups$.MODULE$.format().raw("\n        "), ldapGroups$.MODULE$.format().raw("<tr>\n          <td>\n            <input type=\"hidden\" name=\"lgrGroup\" value=\""), ldapGroups$.MODULE$._display_(group.getGroupId()), ldapGroups$.MODULE$.format().raw("\">\n            "), ldapGroups$.MODULE$._display_(group.getGroupName()), ldapGroups$.MODULE$.format().raw("\n          "), ldapGroups$.MODULE$.format().raw("</td>\n          <td>\n            <select name=\"lgrRole\" data-url=\""), ldapGroups$.MODULE$._display_(routes.LdapController.updateGroupRole(Predef$.MODULE$.Long2long(group.getId())), ManifestFactory$.MODULE$.classType(Html.class)), ldapGroups$.MODULE$.format().raw("\">\n              "), ldapGroups$.MODULE$._display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) Role.findAll()).map(new ldapGroups$$anonfun$apply$1$$anonfun$apply$2(this, group), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), ldapGroups$.MODULE$.format().raw("\n            "), ldapGroups$.MODULE$.format().raw("</select>\n          </td>\n          <td>\n            <button class=\"deleteGroup btn big\"\n              data-domain-id='"), ldapGroups$.MODULE$._display_(this.domain.getId(), ManifestFactory$.MODULE$.classType(Html.class)), ldapGroups$.MODULE$.format().raw("'\n              data-url='"), ldapGroups$.MODULE$._display_(routes.LdapController.deleteGroupRole(Predef$.MODULE$.Long2long(group.getId())), ManifestFactory$.MODULE$.classType(Html.class)), ldapGroups$.MODULE$.format().raw("'>\n                  <i class=\"fa fa-remove red\"></i>\n            </button>\n          </td>\n        </tr>\n      ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object v1) {
        // A non-LdapGroupRole argument fails here with ClassCastException before any markup is
        // built.
        return this.renderRow((LdapGroupRole)v1);
    }

    public ldapGroups$$anonfun$apply$1(LdapDomain domain) {
        super();
        this.domain = domain;
    }
}
