package views.html.tokens;

import play.mvc.Http;
import play.twirl.api.Html;

/**
 * Static entry point of the team URL page, for Global.onHandlerNotFound.
 */
public final class tokenNotFound {
    public static Html render(Http.RequestHeader request) {
        return tokenNotFound$.INSTANCE.renderPage(request);
    }
}
