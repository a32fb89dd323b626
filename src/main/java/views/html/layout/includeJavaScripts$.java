/*
 * Maps each script name in the given Seq through includeJavaScripts$$anonfun$apply$1 and displays
 * the resulting sequence as one Html, keeping the input order. An empty Seq produces empty output.
 * suffix() reports whether the application runs in production mode.
 */
package views.html.layout;

import play.Play;
import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.collection.Seq;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

/**
 * One script tag for each name given (see includeJavaScripts$$anonfun$apply$1).
 */
@PropertiesEnhancer.RewrittenAccessor
public final class includeJavaScripts$ extends BaseScalaTemplate<Html, Format<Html>> {
    public static includeJavaScripts$ INSTANCE;

    static {
        new includeJavaScripts$();
    }

    /**
     * The raw Seq cast lets the Scala map take the generic canBuildFrom builder from plain Java
     * code.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Html renderScripts(final Seq<String> javascripts) {
        return _display_(((Seq) javascripts).map(new includeJavaScripts$$anonfun$apply$1(), Seq$.MODULE$.canBuildFrom()),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Production serves the minified scripts.
     */
    public String suffix() {
        // Example: in production this returns "-min", and in dev or test mode it returns an empty
        // string.
        return Play.isProd() ? "-min" : "";
    }

    private includeJavaScripts$() {
        super(HtmlFormat$.MODULE$);
        INSTANCE = this;
    }
}
