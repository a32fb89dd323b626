/*
 * Builds the HTML page for a request path that no route serves. One template instance joins fixed
 * raw markup, the request path and the reverse route to the dashboard, then hands that body and
 * the title to the clear layout. The static block makes the only instance, and its constructor
 * stores itself in INSTANCE for the actionNotFound wrapper.
 */
package views.html;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.mvc.Http;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.layout.clear$;

/**
 * Page for a path that no route serves.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class actionNotFound$ extends BaseScalaTemplate<Html, Format<Html>> {
    public static actionNotFound$ INSTANCE;

    static {
        new actionNotFound$();
    }

    public Html renderPage(final Http.RequestHeader request) {
        // The path goes through _display_, so HtmlFormat escapes it; only the literal fragments
        // are emitted raw.
        return _display_(clear$.INSTANCE.renderPage("Page not found", _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("\n  <p>There is no page at "),
                _display_(request.path()),
                format().raw(".</p>\n  <p><a href=\""),
                _display_(routes.Dashboard.index(), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\">Go to the dashboard</a></p>\n")})),
                ManifestFactory$.MODULE$.classType(Html.class))));
    }

    /**
     * Private so that the static block makes the only instance.
     */
    private actionNotFound$() {
        super(HtmlFormat$.MODULE$);
        INSTANCE = this;
    }
}
