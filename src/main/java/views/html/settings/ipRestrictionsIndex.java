package views.html.settings;

import java.util.List;

import play.twirl.api.Html;

/**
 * Static entry point for SettingsController; renders through ipRestrictionsIndex$.MODULE$.
 */
public final class ipRestrictionsIndex {
    public static Html render(List<String> subnets) {
        return ipRestrictionsIndex$.MODULE$.apply(subnets);
    }
}
