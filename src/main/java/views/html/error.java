package views.html;

import play.mvc.Http;
import play.twirl.api.Html;

/**
 * Static entry point of the error template, for Global.onError.
 */
public final class error {
    public static Html render(Http.RequestHeader request, Throwable throwable) {
        return error$.INSTANCE.renderPage(request, throwable);
    }
}
