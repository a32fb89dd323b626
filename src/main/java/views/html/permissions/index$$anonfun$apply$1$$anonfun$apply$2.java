/*
 * Builds one checkbox for one permission of one role. The row function creates an instance per
 * role and maps it over Permission.values(), so each row gets one box per constant.
 */
package views.html.permissions;

import models.Permission;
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
 * One permission checkbox of a role row, checked when the role holds the permission and
 * disabled for the Administrator role.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$1$$anonfun$apply$2 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;
    /**
     * The role of the current row; it is fixed at construction and read for its id, its permission
     * set and its administrator flag.
     */
    private final Role role;

    /**
     * Each box carries the role id in data-id and the permission name in value, so a single box is
     * enough to identify the change. Example: a non-administrator role with id 3 that holds X
     * gives data-id="3" value="X" checked="checked". A BoxedUnit branch renders as nothing. Under
     * HTML rules, disabled boxes cannot be toggled by the user and are never submitted.
     */
    public final Html renderPermission(final Permission permission) {
        return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            index$.MODULE$.format().raw("\n            <label class=\"checkbox\"><input type=\"checkbox\" name=\"permission\" data-id=\""),
            index$.MODULE$._display_(role.id, ManifestFactory$.MODULE$.classType(Html.class)),
            index$.MODULE$.format().raw("\" value=\""),
            index$.MODULE$._display_(permission.name()),
            index$.MODULE$.format().raw("\" "),
            index$.MODULE$._display_(role.getPermissions().contains(permission) ? index$.MODULE$.format().raw("checked=\"checked\" ") : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            index$.MODULE$._display_(role.isAdministrator() ? index$.MODULE$.format().raw("disabled=\"disabled\" ") : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),
            index$.MODULE$.format().raw("/> "),
            index$.MODULE$._display_(permission.name()),
            index$.MODULE$.format().raw("</label>") })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(final Object permission) {
        return this.renderPermission((Permission)permission);
    }

    public index$$anonfun$apply$1$$anonfun$apply$2(final index$$anonfun$apply$1 outer, final Role role) {
        // The outer function is not stored; only the role is kept.
        this.role = role;
    }
}
