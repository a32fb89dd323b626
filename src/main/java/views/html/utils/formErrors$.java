package views.html.utils;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.data.validation.ValidationError;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

/**
 * The form's global errors (those not tied to a field), one alert each. Controllers put markup
 * such as links in these messages, so they are shown as HTML. Held in both MODULE$ and INSTANCE.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class formErrors$ extends BaseScalaTemplate<Html, Format<Html>> {
    public static formErrors$ MODULE$;
    public static formErrors$ INSTANCE;

    static {
        new formErrors$();
    }

    public Html apply(final Form<?> form) {
        StringBuilder html = new StringBuilder();
        for (ValidationError error : form.globalErrors()) {
            html.append("\n<div class=\"alert alert-error\">").append(error.message()).append("</div>");
        }
        return format().raw(html.toString());
    }

    public Html renderErrors(final Form<?> form) {
        return apply(form);
    }

    public Html renderPage(final Form<?> form) {
        return apply(form);
    }

    private formErrors$() {
        super(HtmlFormat$.MODULE$);
        MODULE$ = this;
        INSTANCE = this;
    }
}
