package views.html.utils;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Function0;
import scala.reflect.ManifestFactory$;

/**
 * Shows a value read from loosely structured data (an event description, a licence field). When
 * reading it fails or gives null, the fallback is shown instead.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class opt$ extends BaseScalaTemplate<Html, Format<Html>> {
    public static opt$ MODULE$;

    static {
        new opt$();
    }

    public Html valueOr(final Function0<?> value, final Function0<?> fallback) {
        Object v;
        try {
            v = value.apply();
        } catch (RuntimeException e) {
            v = null;
        }
        return _display_(v == null ? fallback.apply() : v, ManifestFactory$.MODULE$.classType(Html.class));
    }

    public Html apply(final Function0<?> value, final Function0<?> fallback) {
        return valueOr(value, fallback);
    }

    /**
     * The default fallback.
     */
    public Html fallback() {
        return format().raw("<em>unknown</em>");
    }

    private opt$() {
        super(HtmlFormat$.MODULE$);
        MODULE$ = this;
    }
}
