package views.html.activation;

import controllers.forms.UserForm;

import play.data.Form;
import play.twirl.api.Html;

/**
 * Static entry point of the administrator creation template for Java controllers.
 */
public final class create {
    public static Html render(Form<UserForm> form) {
        return create$.INSTANCE.renderPage(form);
    }
}
