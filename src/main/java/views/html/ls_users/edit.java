package views.html.ls_users;

import controllers.forms.UserForm;

import models.LicenseServerUser;

import play.data.Form;
import play.twirl.api.Html;

/**
 * Static entry point for LicenseServerUsers; renders through edit$.MODULE$.
 */
public final class edit {
    public static Html render(Form<UserForm> form, LicenseServerUser user) {
        return edit$.MODULE$.renderEditPage(form, user);
    }
}
