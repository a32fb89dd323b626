package views.html.permissions;

import java.util.List;

import models.Role;

import play.twirl.api.Html;

/**
 * Static entry point for Permissions; renders through index$.MODULE$.
 */
public final class index {
    public static Html render(List<Role> roles) {
        return index$.MODULE$.apply(roles);
    }
}
