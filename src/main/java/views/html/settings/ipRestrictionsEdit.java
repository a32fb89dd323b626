package views.html.settings;

import play.twirl.api.Html;

/**
 * Static entry point for SettingsController; renders through ipRestrictionsEdit$.MODULE$.
 */
public final class ipRestrictionsEdit {
    public static Html render(String subnetMask, String oldSubnetMask) {
        return ipRestrictionsEdit$.MODULE$.apply(subnetMask, oldSubnetMask);
    }
}
