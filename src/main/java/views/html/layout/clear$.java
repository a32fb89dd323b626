package views.html.layout;

import controllers.Assets;
import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

/**
 * Page shell without navigation, for the pages shown before anyone can log in (activation,
 * login, errors): a title, the shared stylesheets, the body and the footer.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class clear$ extends BaseScalaTemplate<Html, Format<Html>> {
    public static clear$ INSTANCE;

    static {
        new clear$();
    }

    public Html renderPage(final String title, final Html render) {
        return (Html) _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("<!DOCTYPE html>\n<html lang=\"en\">\n  <head>\n    <meta charset=\"utf-8\">\n    <title>Acme License Server | "),
                _display_(title),
                format().raw("</title>\n    <link rel=\"shortcut icon\" type=\"image/ico\" href=\""),
                _display_(routes.Assets.asset(Assets.Asset$.MODULE$.string2Asset("images/favicon.ico")),
                        ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\">\n    "),
                _display_(includeAllStylesheets$.INSTANCE.renderAll()),
                format().raw("\n  </head>\n  <body>\n    <div class=\"navbar navbar-inverse navbar-static-top\">\n      <div class=\"navbar-inner\">\n        <div class=\"container\">\n          <span class=\"brand\"><img src='"),
                _display_(routes.Assets.asset(Assets.Asset$.MODULE$.string2Asset("images/zt_logo@2x.png")),
                        ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("' height=\"37\" width=\"220\" alt=\"License Server\"></span>\n        </div>\n      </div>\n    </div>\n    <div id=\"content\" class=\"container\">\n      <h1>"),
                _display_(title),
                format().raw("</h1>\n      "),
                _display_(render),
                format().raw("\n    </div>\n    <div id=\"content-footer\"></div>\n    "),
                _display_(footer$.INSTANCE.renderFooter()),
                format().raw("\n  </body>\n</html>\n")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    private clear$() {
        super(HtmlFormat$.MODULE$);
        INSTANCE = this;
    }
}
