/*
 * Concatenates three stylesheet tags, each produced by includeStyleSheet$.renderStyleSheet, and
 * then a trailing newline. The order is fixed: bootstrap, then font-awesome, then main.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

/**
 * The stylesheet links every page shares.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class includeAllStylesheets$ extends BaseScalaTemplate<Html, Format<Html>> {
    public static includeAllStylesheets$ INSTANCE;

    static {
        new includeAllStylesheets$();
    }

    /**
     * The order matters for the CSS cascade: main.css is linked last, so its rules override those
     * of the two library sheets when selectors have equal specificity.
     */
    public Html renderAll() {
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                _display_(includeStyleSheet$.INSTANCE.renderStyleSheet("stylesheets/bootstrap.css")),
                _display_(includeStyleSheet$.INSTANCE.renderStyleSheet("stylesheets/font-awesome.css")),
                _display_(includeStyleSheet$.INSTANCE.renderStyleSheet("stylesheets/main.css")),
                format().raw("\n")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Publishes the single instance through INSTANCE; the static block runs this at class load.
     */
    private includeAllStylesheets$() {
        super(HtmlFormat$.MODULE$);
        INSTANCE = this;
    }
}
