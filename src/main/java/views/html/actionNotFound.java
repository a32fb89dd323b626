package views.html;

import play.mvc.Http;
import play.twirl.api.Html;

/**
 * Static entry point of the not-found template, for Global.onHandlerNotFound.
 */
public final class actionNotFound {
    public static Html render(Http.RequestHeader request) {
        return actionNotFound$.INSTANCE.renderPage(request);
    }
}
