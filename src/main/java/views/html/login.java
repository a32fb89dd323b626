package views.html;

import controllers.forms.Login;

import play.data.Form;
import play.twirl.api.Html;

/**
 * Static entry point of the login template for Java controllers.
 */
public final class login {
    public static Html render(Form<Login> form) {
        return login$.INSTANCE.renderPage(form);
    }
}
