/*
 * Renders an inline form whose submit button first asks the browser's confirm() with the message.
 * When the user cancels, onsubmit returns false and nothing is sent. The message is written,
 * escaped, into data-confirm and read back with getAttribute, so quotes in it cannot break the
 * script. A CSRF field from the current request goes into the form.
 */
package views.html.utils;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.filters.csrf.CSRF;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Predef$;
import scala.Symbol;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.CSRF$;

/**
 * A button that sends a request to url with the given method once the user confirms message.
 * attributes go into the button tag, content inside it.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class confirmLink$ extends BaseScalaTemplate<Html, Format<Html>> {
    public static confirmLink$ MODULE$;

    static {
        new confirmLink$();
    }

    /**
     * The method attribute is the Symbol's name, so 'POST gives "POST". url and message are
     * Strings and are escaped, while attributes and content are Html and go in unescaped.
     */
    public Html apply(final String url, final String message, final Symbol method, final Html attributes, final Html content) {
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("<form class=\"confirm-link\" style=\"display: inline\" action=\""),
                _display_(url),
                format().raw("\" method=\""),
                _display_(method.name()),
                format().raw("\" data-confirm=\""),
                _display_(message),
                format().raw("\" onsubmit=\"return confirm(this.getAttribute('data-confirm'));\">"),
                _display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),
                format().raw("<button type=\"submit\" "),
                _display_(attributes),
                format().raw(">"),
                _display_(content),
                format().raw("</button></form>")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Alias that passes all five arguments to apply unchanged.
     */
    public Html renderConfirmLink(final String url, final String message, final Symbol method, final Html attributes, final Html content) {
        return apply(url, message, method, attributes, content);
    }

    private confirmLink$() {
        super(HtmlFormat$.MODULE$);
        MODULE$ = this;
    }
}
