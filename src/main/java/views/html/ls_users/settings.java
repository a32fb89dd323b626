/*
 * Static Java entry point for the profile page; render passes both forms and the user, unchanged
 * and in order, to the settings$ singleton.
 */
package views.html.ls_users;

import controllers.forms.NotificationForm;
import controllers.forms.UserForm;

import models.LicenseServerUser;

import play.data.Form;
import play.twirl.api.Html;

/**
 * Static entry point for LicenseServerUsers; renders through settings$.MODULE$.
 */
public final class settings {
    public static Html render(Form<UserForm> userForm, Form<NotificationForm> notificationForm, LicenseServerUser user) {
        return settings$.MODULE$.render(userForm, notificationForm, user);
    }
}
