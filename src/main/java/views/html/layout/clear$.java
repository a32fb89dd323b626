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
 * Page without navigation, for the pages shown before anyone can log in (activation, login,
 * errors): the minimal page with the title as heading above the body.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class clear$ extends BaseScalaTemplate<Html, Format<Html>> {
    public static clear$ INSTANCE;

    static {
        new clear$();
    }

    public Html renderPage(final String title, final Html content) {
        return minimalPage$.INSTANCE.renderMinimalPage(_display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("<h1>"),
                _display_(title),
                format().raw("</h1>\n      "),
                _display_(content)})),
                ManifestFactory$.MODULE$.classType(Html.class)));
    }

    private clear$() {
        super(HtmlFormat$.MODULE$);
        INSTANCE = this;
    }
}
