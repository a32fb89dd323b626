package views.html.settings;

import controllers.forms.SmtpSettingsForm;

import play.data.Form;
import play.twirl.api.Html;

/**
 * Static entry point for SettingsController; renders through smtpIndex$.MODULE$.
 */
public final class smtpIndex {
    public static Html render(Form<SmtpSettingsForm> form) {
        return smtpIndex$.MODULE$.renderForm(form);
    }
}
