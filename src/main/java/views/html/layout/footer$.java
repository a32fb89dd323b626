/*
 * Builds the footer block: a fixed "License Server" label followed by the string from
 * Version.getVersion(), which goes through _display_ and is escaped by the HTML format.
 */
package views.html.layout;

import com.talnolio.ls.commons.Version;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

/**
 * Page footer with the running version.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class footer$ extends BaseScalaTemplate<Html, Format<Html>> {
    public static footer$ INSTANCE;

    static {
        new footer$();
    }

    public Html renderFooter() {
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("\n<footer id=\"footer\">\n  <div class=\"container\">\n    License Server "),
                _display_(Version.getVersion()),
                format().raw("\n  </div>\n</footer>\n")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Publishes the instance through INSTANCE; the static block runs this once at class load.
     */
    private footer$() {
        super(HtmlFormat$.MODULE$);
        INSTANCE = this;
    }
}
