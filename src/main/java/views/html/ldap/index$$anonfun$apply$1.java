/*
 * Renders one row of the LDAP domain table: the domain's name and URL, an Edit link to that
 * domain's edit route, and a delete control built by confirmLink that targets the delete route.
 * index$ maps an instance over the domain list, and the collection calls apply once per element.
 */
package views.html.ldap;

import controllers.routes;

import models.LdapDomain;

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
 * One domain row with its edit link and a confirmed delete.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$1 extends AbstractFunction1 implements Serializable
{
    public static final long serialVersionUID = 0L;
    /**
     * Created once when the class loads and passed to confirmLink as the method of the delete
     * control, so the delete goes out as a POST.
     */
    private static Symbol postSymbol = Symbol$.MODULE$.apply("POST");

    public final Html renderDomain(final LdapDomain domain) {
        // Name and URL go through _display_, which escapes them as HTML text. The id is unboxed
        // with Long2long for both routes, so a domain without an id throws here. The delete
        // control receives the route as a string, the confirmation text, POST, the button class
        // and the icon, the last two as Html fragments.
        return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            index$.MODULE$.format().raw("\n        <tr>\n          <td>"),
            index$.MODULE$._display_(domain.getName()),
            index$.MODULE$.format().raw("</td>\n          <td>"),
            index$.MODULE$._display_(domain.getUrl()),
            index$.MODULE$.format().raw("</td>\n          <td class=\"actions\">\n            <a href=\""),
            index$.MODULE$._display_(routes.LdapController.edit(Predef$.MODULE$.Long2long(domain.getId())), ManifestFactory$.MODULE$.classType(Html.class)),
            index$.MODULE$.format().raw("\" class=\"btn green bold\">Edit</a>\n            "),
            index$.MODULE$._display_(confirmLink$.MODULE$.renderConfirmLink(routes.LdapController.delete(Predef$.MODULE$.Long2long(domain.getId())).toString(), "Are you sure you want to delete this domain?", postSymbol, index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("class=\"btn big\"") })), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("<i class=\"fa fa-remove red\"></i>") })), ManifestFactory$.MODULE$.classType(Html.class)))),
            index$.MODULE$.format().raw("\n          </td>\n        </tr>") })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(final Object domain) {
        // The cast assumes that every element of the mapped list is an LdapDomain; any other
        // element raises ClassCastException.
        return this.renderDomain((LdapDomain)domain);
    }
}
