package views.html.permissions;

import models.Role;

import play.data.Form;
import play.twirl.api.Html;

/**
 * Static entry point for Permissions; renders through create$.MODULE$.
 */
public final class create {
    public static Html render(Form<Role> form) {
        return create$.MODULE$.apply(form);
    }
}
