/*
 * Renders a page in the clear layout titled "Email confirmed", with the given message inside a
 * success alert. The static initializer builds the single instance, and the private constructor
 * publishes it as INSTANCE, which success.render calls.
 */
package views.html.email_confirmation;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.layout.clear$;

/**
 * Shown when an activation link from the confirmation email was accepted.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class success$ extends BaseScalaTemplate<Html, Format<Html>> {
    public static success$ INSTANCE;

    static {
        new success$();
    }

    public Html renderPage(final String message) {
        // The message goes through _display_, so any markup in it is escaped rather than rendered.
        return _display_(clear$.INSTANCE.renderPage("Email confirmed", _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("\n  <div class=\"alert alert-success\">"),
                _display_(message),
                format().raw("</div>\n")})),
                ManifestFactory$.MODULE$.classType(Html.class))));
    }

    private success$() {
        super(HtmlFormat$.MODULE$);
        INSTANCE = this;
    }
}
