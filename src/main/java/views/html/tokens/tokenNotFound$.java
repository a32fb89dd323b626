package views.html.tokens;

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
 * Page for a team URL opened in a browser: the URL is meant for the agent's activation, not for
 * viewing.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class tokenNotFound$ extends BaseScalaTemplate<Html, Format<Html>> {
    /**
     * Set by the private constructor during static initialization.
     */
    public static tokenNotFound$ INSTANCE;

    static {
        new tokenNotFound$();
    }

    public Html renderPage(final Http.RequestHeader request) {
        // The rebuilt URL is a plain String, so _display_ escapes it before it goes into the pre
        // block.
        return _display_(clear$.INSTANCE.renderPage("Team URL", _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("\n  <p>This is a team URL of the License Server. Enter it as the license server URL in the activation dialog of your IDE or agent:</p>\n  <pre>"),
                _display_((request.secure() ? "https://" : "http://") + request.host() + request.path()),
                format().raw("</pre>\n")})),
                ManifestFactory$.MODULE$.classType(Html.class))));
    }

    private tokenNotFound$() {
        super(HtmlFormat$.MODULE$);
        INSTANCE = this;
    }
}
