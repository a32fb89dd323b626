package views.html.activation;

import controllers.forms.OnlineForm;

import play.data.Form;
import play.twirl.api.Html;

/**
 * Static entry point of the online activation template for Java controllers.
 */
public final class index {
    public static Html render(Form<OnlineForm> form) {
        return index$.INSTANCE.renderPage(form);
    }
}
