/*
 * Renders a page in the clear layout titled "Email confirmation", with the given message inside an
 * info alert. The static initializer builds the single instance, and the private constructor
 * publishes it as INSTANCE, which neutral.render calls.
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
 * Shown when an activation link was already used.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class neutral$ extends BaseScalaTemplate<Html, Format<Html>> {
    public static neutral$ INSTANCE;

    static {
        new neutral$();
    }

    public Html renderPage(final String message) {
        // The message goes through _display_, so any markup in it is escaped rather than rendered.
        return _display_(clear$.INSTANCE.renderPage("Email confirmation", _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("\n  <div class=\"alert alert-info\">"),
                _display_(message),
                format().raw("</div>\n")})),
                ManifestFactory$.MODULE$.classType(Html.class))));
    }

    private neutral$() {
        super(HtmlFormat$.MODULE$);
        INSTANCE = this;
    }
}
