/*
 * Renders one option of the role select shown for a single group mapping, with the role id as the
 * value and the role name as the label. One instance is built per mapping and holds that
 * LdapGroupRole. It is then mapped over the roles, so only the option whose id equals the
 * mapping's role id is marked selected.
 */
package views.html.ldap;

import models.LdapGroupRole;
import models.Role;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

/**
 * One option of a mapping's role select, valued by the role id; the mapping's role is selected.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class ldapGroups$$anonfun$apply$1$$anonfun$apply$2 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0;
    private final LdapGroupRole group;

    public final Html renderOption(Role role) {
        // If the mapping has no role, no option carries selected and the browser shows the first
        // one. Ids are compared with equals, not by reference. The BoxedUnit branch renders
        // nothing.
        return ldapGroups$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{ldapGroups$.MODULE$.format().raw("\n                <option value=\""), ldapGroups$.MODULE$._display_(role.id, ManifestFactory$.MODULE$.classType(Html.class)), ldapGroups$.MODULE$.format().raw("\" "), ldapGroups$.MODULE$._display_(group.getRole() != null && role.id.equals(group.getRole().id) ? ldapGroups$.MODULE$.format().raw("selected=\"selected\"") : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), ldapGroups$.MODULE$.format().raw(">"), ldapGroups$.MODULE$._display_(role.getName()), ldapGroups$.MODULE$.format().raw("</option>")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object v1) {
        return this.renderOption((Role)v1);
    }

    /**
     * Only the mapping is stored; the outer function is accepted and not kept.
     */
    public ldapGroups$$anonfun$apply$1$$anonfun$apply$2(ldapGroups$$anonfun$apply$1 outer, LdapGroupRole group) {
        this.group = group;
    }
}
