package views.html.tokens;

import models.AccessGroup;

import play.twirl.api.Html;

/**
 * Static entry point of the team IP filter popup for Java controllers.
 */
public final class subnetMaskPopup {
    public static Html render(AccessGroup tokenGroup) {
        return subnetMaskPopup$.MODULE$.renderGroup(tokenGroup);
    }
}
