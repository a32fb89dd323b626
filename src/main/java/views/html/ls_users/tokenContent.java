package views.html.ls_users;

import models.LicenseServerUser;

import play.twirl.api.Html;

/**
 * Static entry point for LicenseServerUsers; renders through tokenContent$.MODULE$.
 */
public final class tokenContent {
    public static Html render(LicenseServerUser user) {
        return tokenContent$.MODULE$.render(user);
    }
}
