package views.html.ls_users;

import controllers.forms.UserForm;

import play.data.Form;
import play.twirl.api.Html;

/**
 * Static entry point for LicenseServerUsers; renders through create$.MODULE$.
 */
public final class create {
    public static Html render(Form<UserForm> form) {
        return create$.MODULE$.apply(form);
    }
}
