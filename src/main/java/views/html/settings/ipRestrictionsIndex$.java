/*
 * Renders the list of allowed IP ranges as a table inside the main layout. apply turns the Java
 * list into table rows, one per range, using ipRestrictionsIndex$$anonfun$apply$1. A footer link
 * leads to the add form. The static block creates the single instance and stores it in MODULE$.
 */
package views.html.settings;

import controllers.routes;

import java.util.List;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;

import views.html.layout.main$;

/**
 * IP ranges allowed to reach the server; an empty list means no restriction.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class ipRestrictionsIndex$ extends BaseScalaTemplate<Html, Format<Html>>
{
    /**
     * The shared instance. The constructor assigns it while the static block runs.
     */
    public static ipRestrictionsIndex$ MODULE$;

    static {
        new ipRestrictionsIndex$();
    }

    public Html apply(final List<String> subnets) {
        // asScalaBuffer wraps the Java list without copying it. map then builds a buffer of row
        // Html in list order, and _display_ writes the rows one after another. An empty list
        // leaves the tbody empty, but the Add IP range link in the footer is still shown.
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n\n"), _display_(main$.INSTANCE.renderPage("IP Restrictions", new String[0], _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            format().raw("\n  <h2>IP Restrictions</h2>\n  <p>Only addresses in these ranges can use the License Server. With no ranges, every address can.</p>\n  <div class=\"boxed with-table\">\n    <table class=\"table table-striped\">\n      <thead>\n        <tr>\n          <th>IP range</th>\n          <th class=\"actions\">Actions</th>\n        </tr>\n      </thead>\n      <tbody>\n        "),
            _display_(JavaConversions$.MODULE$.asScalaBuffer((List) subnets).map(new ipRestrictionsIndex$$anonfun$apply$1(), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\n      </tbody>\n      <tfoot>\n        <tr>\n          <td colspan=\"2\">\n            <a href=\""),
            _display_(routes.SettingsController.ipRestrictionsAdd(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\" class=\"btn btn-primary\">Add IP range</a>\n          </td>\n        </tr>\n      </tfoot>\n    </table>\n  </div>\n") })), ManifestFactory$.MODULE$.classType(Html.class)))) })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Private, so the static block makes the only instance.
     */
    private ipRestrictionsIndex$() {
        super(HtmlFormat$.MODULE$);
        ipRestrictionsIndex$.MODULE$ = this;
    }
}
