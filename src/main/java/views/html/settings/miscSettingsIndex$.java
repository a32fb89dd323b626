/*
 * Renders the miscellaneous settings page inside the main layout. It is one POST form to
 * miscSettingsSave with a CSRF token field, four checkboxes and a redeploy-time text box. apply
 * reads each control's current value from the bound form, so a redisplayed form keeps what was
 * entered. checkbox draws every checkbox the same way. The static block creates the single
 * instance and stores it in MODULE$.
 */
package views.html.settings;

import controllers.forms.MiscSettingsForm;
import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.filters.csrf.CSRF;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.CSRF$;
import views.html.layout.main$;

/**
 * Miscellaneous settings. The form posts the MiscSettingsForm fields to miscSettingsSave; an
 * unticked box sends nothing and so binds as false.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class miscSettingsIndex$ extends BaseScalaTemplate<Html, Format<Html>>
{
    /**
     * The shared instance. It is null until the constructor runs from the static block.
     */
    public static miscSettingsIndex$ MODULE$;

    static {
        new miscSettingsIndex$();
    }

    public Html apply(final Form<MiscSettingsForm> form) {
        // The order here is the order on the page. The text box shows
        // form.apply("averageRedeployTime").value(), escaped. That is the submitted string when
        // the form was bound from a request, so an invalid entry such as "abc" comes back as
        // typed.
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n\n"), _display_(main$.INSTANCE.renderPage("Miscellaneous Settings", new String[0], _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            format().raw("\n  <div class=\"row\">\n    <div class=\"boxed span10\">\n      <div class=\"boxed-header\">\n        <h3>Miscellaneous Settings</h3>\n      </div>\n      <form action=\""),
            _display_(routes.SettingsController.miscSettingsSave(), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw("\" method=\"POST\">\n        "),
            _display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),
            _display_(checkbox(form, "forbidOfflineTokens", "Forbid offline seats")),
            _display_(checkbox(form, "allowUsageReporting", "Send anonymous usage statistics")),
            _display_(checkbox(form, "sendEmailWhenSeatsRunningOut", "Send an email when seats are running out")),
            _display_(checkbox(form, "overrideAverageRedeployTime", "Override the average redeploy time")),
            format().raw("\n        <label for=\"averageRedeployTime\">Average redeploy time (seconds)</label>\n        <input type=\"text\" id=\"averageRedeployTime\" name=\"averageRedeployTime\" class=\"input-mini\" value=\""),
            _display_(form.apply("averageRedeployTime").value()),
            format().raw("\" />\n        <div>\n          <button type=\"submit\" class=\"btn btn-primary\">Save</button>\n        </div>\n      </form>\n    </div>\n  </div>\n") })), ManifestFactory$.MODULE$.classType(Html.class)))) })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * One labelled checkbox that sends "true" when ticked.
     */
    public final Html checkbox(final Form<MiscSettingsForm> form, final String name, final String label) {
        // The checked attribute is added only when the field's value is exactly the string "true".
        // "TRUE", "on" or null all render the box unticked. For forbidOfflineTokens bound to
        // "true", the output holds name="forbidOfflineTokens" value="true" checked="checked". The
        // name and label are escaped.
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            format().raw("\n        <label class=\"checkbox\"><input type=\"checkbox\" name=\""), _display_(name),
            format().raw("\" value=\"true\" "), format().raw("true".equals(form.apply(name).value()) ? "checked=\"checked\" " : ""),
            format().raw("/> "), _display_(label), format().raw("</label>") })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Private, so the static block makes the only instance.
     */
    private miscSettingsIndex$() {
        super(HtmlFormat$.MODULE$);
        miscSettingsIndex$.MODULE$ = this;
    }
}
