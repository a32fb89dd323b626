/*
 * Renders a reduced page shell: the same icon and stylesheets as main$, a header with only the
 * brand link, the caller's content, and the shared footer. Unlike main$, it includes no navbar
 * menu, message line, heading or modal skeleton. The single instance is created by the static
 * block, and render, renderBody and renderMinimalPage all produce the same markup.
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
public final class minimalPage$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {
    public static minimalPage$ INSTANCE;

    static {
        new minimalPage$();
    }

    /**
     * LS is still declared, with an empty routes object, so inline scripts that read LS.routes
     * find an object rather than undefined. Unlike the main layout, no notification URLs or
     * userNotifications are set. No jQuery or bootstrap scripts are included, so body markup
     * cannot rely on them. The brand link points to the dashboard route. The logo image is
     * displayed at 220 by 37 pixels. content is inserted inside #content exactly as given.
     */
    public Html renderMinimalPage(final Html content) {
        // Parts are written in page order. The nav-collapse and header-bottom-row divs are emitted
        // empty, and the content-footer div comes before the footer from footer$, as in main$.
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("\n"),
                format().raw("<!DOCTYPE html>\n<html lang=\"en\">\n  <head>\n    <meta charset=\"utf-8\">\n    <title>Acme License Server</title>\n    <link rel=\"shortcut icon\" type=\"image/ico\" href=\""),
                _display_(routes.Assets.asset(Assets.Asset$.MODULE$.string2Asset("images/favicon.ico")),
                        ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\">\n\n    "),
                _display_(includeAllStylesheets$.INSTANCE.renderAll()),
                format().raw("\n\n    "),
                format().raw("<script type=\"text/javascript\">\n      //Main global variable to pass stuff around.\n      var LS = "),
                format().raw("{"),
                format().raw("\n        "),
                format().raw("routes: "),
                format().raw("{"),
                format().raw("}"),
                format().raw("\n      "),
                format().raw("}"),
                format().raw(";\n    </script>\n\n  </head>\n  <body>\n      <!--  START OF HEADER -->\n\n    <div class=\"navbar navbar-inverse navbar-static-top\">\n      <div class=\"navbar-inner\">\n        <div class=\"container\">\n          <a class=\"brand\" href=\""),
                _display_(routes.Dashboard.dashboard(), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\"><img src='"),
                _display_(routes.Assets.asset(Assets.Asset$.MODULE$.string2Asset("images/zt_logo@2x.png")),
                        ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("' height=\"37\" width=\"220\" alt=\"License Server\"></a>\n\n          <div class=\"nav-collapse subnav-collapse\">\n          </div>\n          <div class=\"header-bottom-row\">\n          </div>\n        </div>\n      </div>\n    </div>\n      <!--  END OF HEADER -->\n\n\n    <div id=\"content\" class=\"container\">\n    "),
                _display_(content),
                format().raw("\n    "),
                format().raw("</div>\n\n    <div id=\"content-footer\"></div>\n\n    "),
                _display_(footer$.INSTANCE.renderFooter()),
                format().raw("\n\n  "),
                format().raw("</body>\n</html>\n")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html renderBody(final Html content) {
        return renderMinimalPage(content);
    }

    /**
     * Function form that takes only the content Html.
     */
    public Function1<Html, Html> asFunction() {
        return new minimalPage$$anonfun$f$1();
    }

    public minimalPage$ self() {
        return this;
    }

    private Object getInstance() {
        return INSTANCE;
    }

    @Override
    public Object render(Object content) {
        // Any argument that is not Html throws ClassCastException at this cast.
        return renderBody((Html) content);
    }

    private minimalPage$() {
        // HtmlFormat supplies format() and the escaping that _display_ uses for strings. The
        // constructor also publishes the instance in INSTANCE, which the static block relies on.
        super(HtmlFormat$.MODULE$);
        INSTANCE = this;
    }
}
