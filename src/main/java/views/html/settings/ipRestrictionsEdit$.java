/*
 * Renders the form for adding or changing one IP range inside the main layout, titled "IP
 * Restrictions". apply receives the new and old range strings and writes both, escaped, into the
 * value attributes of one POST form to ipRestrictionsUpdate. That form also carries a CSRF token
 * read from the current request header. The static block creates the single instance and publishes
 * it through MODULE$.
 */
package views.html.settings;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.filters.csrf.CSRF;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.CSRF$;
import views.html.layout.main$;

/**
 * Add or edit one IP range. The form posts subnetMask and, in a hidden field, oldSubnetMask, which
 * is empty when a range is added.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class ipRestrictionsEdit$ extends BaseScalaTemplate<Html, Format<Html>>
{
    /**
     * The shared instance. It is null until the static block has run the constructor, which
     * assigns it.
     */
    public static ipRestrictionsEdit$ MODULE$;

    static {
        new ipRestrictionsEdit$();
    }

    public Html apply(final String subnetMask, final String oldSubnetMask) {
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n\n"), _display_(main$.INSTANCE.renderPage("IP Restrictions", new String[0], _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            format().raw("\n  <div class=\"row\">\n    <div class=\"boxed span5\">\n      <div class=\"boxed-header\">\n        <h3>IP range</h3>\n      </div>\n      <form action=\""),
            _display_(routes.SettingsController.ipRestrictionsUpdate(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\" method=\"POST\">\n        "),
            _display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),
            format().raw("\n        <input type=\"hidden\" name=\"oldSubnetMask\" value=\""),
            _display_(oldSubnetMask),
            format().raw("\" />\n        <label for=\"subnetMask\">IP range</label>\n        <input type=\"text\" id=\"subnetMask\" name=\"subnetMask\" value=\""),
            _display_(subnetMask),
            format().raw("\" placeholder=\"192.168.0.0/16\" />\n        <div>\n          <button type=\"submit\" class=\"btn btn-primary\">Save</button>\n          <a href=\""),
            _display_(routes.SettingsController.ipRestrictions(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\" class=\"btn\">Cancel</a>\n        </div>\n      </form>\n    </div>\n  </div>\n") })), ManifestFactory$.MODULE$.classType(Html.class)))) })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Private, so the static block creates the only instance, with HTML escaping for displayed
     * strings.
     */
    private ipRestrictionsEdit$() {
        super(HtmlFormat$.MODULE$);
        ipRestrictionsEdit$.MODULE$ = this;
    }
}
