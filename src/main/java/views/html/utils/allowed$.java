/*
 * Wraps a lazily evaluated body in a permission check, so the body function runs only when
 * RestrictAction.hasAnyPermission accepts the given array. For other users neither the markup nor
 * any work inside the body is done. check, ifAllowed, renderAllowed and renderIfAllowed all
 * delegate to apply with the same arguments.
 */
package views.html.utils;

import com.talnolio.ls.security.RestrictAction;

import models.Permission;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Function0;
import scala.reflect.ManifestFactory$;

/**
 * Renders its body only when the current user holds at least one of the given permissions; an
 * empty result otherwise.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class allowed$ extends BaseScalaTemplate<Html, Format<Html>> {
    public static allowed$ MODULE$;

    static {
        new allowed$();
    }

    public Html apply(final Permission[] permissions, final Function0<?> body) {
        // body.apply() is called only on the allowed branch; its result is shown as Html, and the
        // denied branch returns the shared empty Html instead.
        return RestrictAction.hasAnyPermission(permissions) ? _display_(body.apply(), ManifestFactory$.MODULE$.classType(Html.class)) : HtmlFormat$.MODULE$.empty();
    }

    public Html check(final Permission[] permissions, final Function0<?> body) {
        return apply(permissions, body);
    }

    public Html ifAllowed(final Permission[] permissions, final Function0<?> body) {
        return apply(permissions, body);
    }

    public Html renderAllowed(final Permission[] permissions, final Function0<?> body) {
        return apply(permissions, body);
    }

    public Html renderIfAllowed(final Permission[] permissions, final Function0<?> body) {
        return apply(permissions, body);
    }

    private allowed$() {
        super(HtmlFormat$.MODULE$);
        MODULE$ = this;
    }
}
