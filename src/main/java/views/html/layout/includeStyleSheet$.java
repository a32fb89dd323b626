/*
 * Singleton template that renders one stylesheet link tag for an asset path supplied by the
 * caller. The static block creates the only instance, and its constructor publishes it in
 * INSTANCE. render, renderLink and renderStyleSheet all end in the same markup, and asFunction
 * returns a function form of the template.
 */
package views.html.layout;

import controllers.Assets;
import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

@PropertiesEnhancer.RewrittenAccessor
public final class includeStyleSheet$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
    public static includeStyleSheet$ INSTANCE;

    static {
        new includeStyleSheet$();
    }

    /**
     * cssLocation goes to the asset route unchanged, with no folder or extension added, so callers
     * must pass the full path under the asset root.
     */
    public Html renderStyleSheet(final String cssLocation) {
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("\n  "),
                format().raw("<link rel=\"stylesheet\" media=\"screen\" href=\""),
                _display_(routes.Assets.asset(Assets.Asset$.MODULE$.string2Asset(cssLocation)),
                        ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\" />")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html renderLink(final String cssLocation) {
        return renderStyleSheet(cssLocation);
    }

    public Function1<String, Html> asFunction() {
        return new includeStyleSheet$$anonfun$f$1();
    }

    public includeStyleSheet$ self() {
        return this;
    }

    private Object getInstance() {
        return INSTANCE;
    }

    @Override
    public Object render(Object cssLocation) {
        // Any argument that is not a String throws ClassCastException at this cast.
        return renderLink((String) cssLocation);
    }

    private includeStyleSheet$() {
        // HtmlFormat becomes the format() that every raw fragment above uses.
        super(HtmlFormat$.MODULE$);
        INSTANCE = this;
    }
}
