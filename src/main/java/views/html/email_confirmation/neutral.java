package views.html.email_confirmation;

import play.twirl.api.Html;

/**
 * Static entry point for ClientActivation.
 */
public final class neutral {
    public static Html render(String message) {
        return neutral$.INSTANCE.renderPage(message);
    }
}
