package views.html.email_confirmation;

import play.twirl.api.Html;

/**
 * Static entry point for ClientActivation.
 */
public final class fail {
    public static Html render(String message) {
        return fail$.INSTANCE.renderPage(message);
    }
}
