/*
 * Renders a clear-layout page titled "Error" that names the method and path of the failed request.
 * The static initializer builds the instance, and the constructor publishes it as INSTANCE for
 * error.render.
 */
package views.html;

import play.Play;
import play.core.enhancers.PropertiesEnhancer;
import play.mvc.Http;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

import views.html.layout.clear$;

/**
 * Page for a request that failed with an exception. Outside production the exception message is
 * shown too.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class error$ extends BaseScalaTemplate<Html, Format<Html>> {
    public static error$ INSTANCE;

    static {
        new error$();
    }

    public Html renderPage(final Http.RequestHeader request, final Throwable throwable) {
        // Example: a failed GET on /users reads "An error occurred while handling GET /users.". In
        // production, or when throwable is null, the branch yields BoxedUnit.UNIT, which renders
        // as nothing. String.valueOf turns a null message into the text "null" instead of failing,
        // and the message is escaped.
        return _display_(clear$.INSTANCE.renderPage("Error", _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("\n  <div class=\"alert alert-error\">An error occurred while handling "),
                _display_(request.method()),
                format().raw(" "),
                _display_(request.path()),
                format().raw(".</div>\n  "),
                _display_(Play.isProd() || throwable == null ? BoxedUnit.UNIT : _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                        format().raw("<pre>"),
                        _display_(String.valueOf(throwable.getMessage())),
                        format().raw("</pre>")})), ManifestFactory$.MODULE$.classType(Html.class)),
                        ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n")})),
                ManifestFactory$.MODULE$.classType(Html.class))));
    }

    private error$() {
        super(HtmlFormat$.MODULE$);
        INSTANCE = this;
    }
}
