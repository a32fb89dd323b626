package views.html.settings;

import controllers.forms.MiscSettingsForm;

import play.data.Form;
import play.twirl.api.Html;

/**
 * Static entry point for SettingsController; renders through miscSettingsIndex$.MODULE$.
 */
public final class miscSettingsIndex {
    public static Html render(Form<MiscSettingsForm> form) {
        return miscSettingsIndex$.MODULE$.apply(form);
    }
}
