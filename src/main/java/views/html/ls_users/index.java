package views.html.ls_users;

import java.util.List;

import models.LicenseServerUser;

import play.twirl.api.Html;

/**
 * Static entry point for LicenseServerUsers; renders through index$.MODULE$.
 */
public final class index {
    public static Html render(List<LicenseServerUser> users) {
        return index$.MODULE$.renderIndexPage(users);
    }
}
