package views.html.activation;

import controllers.forms.OfflineForm;

import play.data.Form;
import play.twirl.api.Html;

/**
 * Static entry point of the offline activation template for Java controllers.
 */
public final class offline {
    public static Html render(Form<OfflineForm> form) {
        return offline$.INSTANCE.renderPage(form);
    }
}
