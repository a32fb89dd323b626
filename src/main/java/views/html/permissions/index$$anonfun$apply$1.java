/*
 * Row function of the roles table. index$ maps it over the role list, and each call writes the id,
 * name and description cells, then a permissions cell built by a nested per-role checkbox
 * function, then an actions cell. The action is a POST confirm link to the delete route, shown for
 * every role except the administrator.
 */
package views.html.permissions;

import controllers.routes;

import java.util.Arrays;

import models.Permission;
import models.Role;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.Symbol$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

import views.html.utils.confirmLink$;

/**
 * One role row. The Administrator role gets no delete link.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$1 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;
    /**
     * Static and shared by all rows; passed to confirmLink so that the delete link is sent with
     * the POST method.
     */
    private static Symbol postSymbol = Symbol$.MODULE$.apply("POST");

    /**
     * Name and description are escaped through _display_. The delete route is built only in the
     * non-administrator branch, so Long2long unboxes role.id only there; a null id on such a role
     * would throw NullPointerException. Example: a role with id 5 gets a link to the delete URL
     * for 5, with the question text, the class="btn big" fragment and a remove icon as raw Html.
     */
    public final Html renderRole(final Role role) {
        return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            index$.MODULE$.format().raw("\n        <tr data-id=\""),
            index$.MODULE$._display_(role.id, ManifestFactory$.MODULE$.classType(Html.class)),
            index$.MODULE$.format().raw("\">\n          <td>"),
            index$.MODULE$._display_(role.getName()),
            index$.MODULE$.format().raw("</td>\n          <td>"),
            index$.MODULE$._display_(role.getDescription()),
            index$.MODULE$.format().raw("</td>\n          <td>\n            "),
            index$.MODULE$._display_(JavaConversions$.MODULE$.asScalaBuffer((java.util.List) Arrays.asList(Permission.values())).map(new index$$anonfun$apply$1$$anonfun$apply$2(this, role), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
            index$.MODULE$.format().raw("\n          </td>\n          <td class=\"actions\">\n            "),
            index$.MODULE$._display_(role.isAdministrator() ? BoxedUnit.UNIT : confirmLink$.MODULE$.renderConfirmLink(routes.Permissions.delete(Predef$.MODULE$.Long2long(role.id)).toString(), "Are you sure you want to delete this role?", postSymbol, index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("class=\"btn big\"") })), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("<i class=\"fa fa-remove red\"></i>") })), ManifestFactory$.MODULE$.classType(Html.class))), ManifestFactory$.MODULE$.classType(Html.class)),
            index$.MODULE$.format().raw("\n          </td>\n        </tr>") })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(final Object role) {
        // A non-Role element fails here with ClassCastException.
        return this.renderRole((Role)role);
    }
}
