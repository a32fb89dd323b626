/*
 * Renders one table row for a single IP range, as the function that ipRestrictionsIndex$ maps over
 * its range list. Each row shows the escaped range text and an Edit link. It also holds a delete
 * link built by confirmLink$, which receives the delete route as a string, a confirmation
 * question, the POST symbol, the button class attribute and a red remove icon. All markup is built
 * with the format and display helpers of ipRestrictionsIndex$.MODULE$.
 */
package views.html.settings;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.Symbol$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

import views.html.utils.confirmLink$;

/**
 * One range row; edit passes the range as both the new and the old value.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class ipRestrictionsIndex$$anonfun$apply$1 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;
    /**
     * Built once for the class and shared by every row. confirmLink$ receives it as the request
     * method of the delete link.
     */
    private static Symbol postSymbol = Symbol$.MODULE$.apply("POST");

    public final Html renderSubnet(final String subnet) {
        return ipRestrictionsIndex$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            ipRestrictionsIndex$.MODULE$.format().raw("\n        <tr>\n          <td>"),
            ipRestrictionsIndex$.MODULE$._display_(subnet),
            ipRestrictionsIndex$.MODULE$.format().raw("</td>\n          <td class=\"actions\">\n            <a href=\""),
            ipRestrictionsIndex$.MODULE$._display_(routes.SettingsController.ipRestrictionsEdit(subnet, subnet), ManifestFactory$.MODULE$.classType(Html.class)),
            ipRestrictionsIndex$.MODULE$.format().raw("\" class=\"btn green bold\">Edit</a>\n            "),
            ipRestrictionsIndex$.MODULE$._display_(confirmLink$.MODULE$.renderConfirmLink(routes.SettingsController.ipRestrictionsDelete(subnet).toString(), "Are you sure you want to delete this IP range?", postSymbol, ipRestrictionsIndex$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { ipRestrictionsIndex$.MODULE$.format().raw("class=\"btn big\"") })), ManifestFactory$.MODULE$.classType(Html.class)), ipRestrictionsIndex$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { ipRestrictionsIndex$.MODULE$.format().raw("<i class=\"fa fa-remove red\"></i>") })), ManifestFactory$.MODULE$.classType(Html.class)))),
            ipRestrictionsIndex$.MODULE$.format().raw("\n          </td>\n        </tr>") })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(final Object subnet) {
        // Scala's map calls this untyped entry point. The cast expects each element to be a
        // String, and any other type throws ClassCastException.
        return this.renderSubnet((String)subnet);
    }
}
