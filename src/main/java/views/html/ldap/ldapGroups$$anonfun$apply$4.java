/*
 * Renders one option of the new mapping form's role select. ldapGroups$ maps it over
 * Role.findAll(), so the options keep that list's order and none starts selected.
 */
package views.html.ldap;

import models.Role;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

/**
 * One role option of the new mapping form, valued by the role id.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class ldapGroups$$anonfun$apply$4 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0;

    public final Html renderOption(Role role) {
        // The role id is the value posted in the role field, and the role name is escaped as text.
        return ldapGroups$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{ldapGroups$.MODULE$.format().raw("\n        <option value=\""), ldapGroups$.MODULE$._display_(role.id, ManifestFactory$.MODULE$.classType(Html.class)), ldapGroups$.MODULE$.format().raw("\">"), ldapGroups$.MODULE$._display_(role.getName()), ldapGroups$.MODULE$.format().raw("</option>")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object v1) {
        return this.renderOption((Role)v1);
    }
}
