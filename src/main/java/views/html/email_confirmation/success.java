package views.html.email_confirmation;

import play.twirl.api.Html;

/**
 * Static entry point for ClientActivation.
 */
public final class success {
    public static Html render(String message) {
        return success$.INSTANCE.renderPage(message);
    }
}
