/*
 * Singleton Twirl template for the Email Settings page, built from one SmtpSettingsForm. Loading
 * the class runs the static block, whose constructor call stores the instance in MODULE$; the
 * function classes reach the template only through that field. Callers enter through
 * render(Object), renderForm or asFunction, and the first two lead to renderSmtpSettings, which
 * wraps the page body in main$.renderPage with the title "Email Settings" and the single entry
 * "mail_service". Form bodies come from apply$1, given the form, and from apply$6 to apply$8,
 * which take nothing; apply$1 calls back into MODULE$ for format(), _display_ and
 * bootstrapFieldConstructor.
 */
package views.html.settings;

import controllers.forms.SmtpSettingsForm;
import controllers.routes;

import models.Setting;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef;
import scala.Predef$;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

import views.html.helper.FieldConstructor;
import views.html.helper.FieldConstructor$;
import views.html.helper.form$;
import views.html.layout.main$;
import views.html.utils.bootstrapInput$;

/**
 * format() returns the HtmlFormat given to the superclass constructor, so raw builds Html and
 * _display_ merges nested Seqs, Html values and route objects into one Html. Template1 lets
 * generic code call render with a single untyped argument.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class smtpIndex$
		extends
		BaseScalaTemplate<Html, Format<Html>>
		implements
		Template1 {
	/**
	 * Null until the private constructor runs from the static block; from then on it holds the
	 * only instance for the life of the class.
	 */
	public static smtpIndex$ MODULE$;

	/**
	 * Paired with "off" on the SMTP form tag. Static initializers run in source order, so the
	 * three symbols exist before the static block builds the instance.
	 */
	private static Symbol autocompleteSymbol = Symbol$.MODULE$
			.apply("autocomplete");

	/**
	 * Gives each of the four form tags its name attribute: smtpSettings, emailSettings,
	 * verifyEmailDomain and saveEmailSettings.
	 */
	private static Symbol nameSymbol = Symbol$.MODULE$.apply("name");

	/**
	 * Used only on the verifyEmailDomain and saveEmailSettings forms, paired with "display: none".
	 */
	private static Symbol styleSymbol = Symbol$.MODULE$.apply("style");

	static {
		// The new instance is not kept here; the constructor publishes it to MODULE$ as its last
		// step, so this block must stay after the symbol fields.
		new smtpIndex$();
	}

	// Email settings page: outgoing mail choice, SMTP form and email verification forms
	public Html renderSmtpSettings(final Form<SmtpSettingsForm> form) {
		// Setting.isUseZTMailService() is read four times. When it is true and the form has no
		// errors, the first radio is checked and div-mail-smtp is hidden. Otherwise (an SMTP form
		// sent back with its errors) the second radio is checked and div-mail-zt is hidden. Each
		// radio id pairs with a div id (radio-mail-zt with div-mail-zt, radio-mail-smtp with div-mail-smtp), so rename them together. An empty
		// branch yields BoxedUnit.UNIT, which _display_ renders as nothing. Strings passed to raw
		// are emitted unescaped, while route URLs go through _display_ and are escaped. The
		// warning about outgoing email appears only when isMailServiceConfigured() is false. The
		// verifyEmailDomain and saveEmailSettings forms are emitted with display: none, so they
		// are in the page but stay invisible unless their style changes. Their contents come from
		// apply$7 and apply$8.
		return _display_(Seq$.MODULE$
				.apply(Predef$.MODULE$
						.genericWrapArray(new Object[] {
								format().raw("\n\n"),
								format().raw("\n\n"),
								_display_(main$.MODULE$.renderPage(
										"Email Settings", Predef$.MODULE$
												.wrapRefArray(new String[] { "mail_service" }),
										_display_(Seq$.MODULE$
												.apply(Predef$.MODULE$
														.genericWrapArray(new Object[] {
																format().raw(
																		"\n  "),
																format().raw(
																		"<div class=\"row\">\n    <div class=\"boxed span10\">\n      <div class=\"boxed-header\">\n        <h3>Outgoing Email</h3>\n      </div>\n      <p>Please choose how License Server will send out emails.</p>\n      <span class=\"buttonset\" id=\"mailServiceToUse\">\n        <label><input type=\"radio\" id=\"radio-mail-zt\" name=\"mailServiceToUse\" value=\"zt\"\n            "),
																_display_(Setting
																		.isUseZTMailService() && !form.hasErrors()
																		? _display_(Seq$.MODULE$
																				.apply(Predef$.MODULE$
																						.genericWrapArray(new Object[] {
																								format().raw(
																										" "),
																								format()
																										.raw("checked") })),
																				ManifestFactory$.MODULE$
																						.classType(Html.class))
																		: BoxedUnit.UNIT,
																		ManifestFactory$.MODULE$
																				.classType(Html.class)),
																format().raw(
																		" "),
																format().raw(
																		">\n          <strong> Use mail service at vendor.example</strong>\n        </label>\n        <label><input type=\"radio\" id=\"radio-mail-smtp\" name=\"mailServiceToUse\" value=\"smtp\"\n            "),
																_display_(Setting
																		.isUseZTMailService() && !form.hasErrors()
																		? BoxedUnit.UNIT
																		: _display_(Seq$.MODULE$
																				.apply(Predef$.MODULE$
																						.genericWrapArray(new Object[] {
																								format().raw(
																										" "),
																								format()
																										.raw("checked") })),
																				ManifestFactory$.MODULE$
																						.classType(Html.class)),
																		ManifestFactory$.MODULE$
																				.classType(Html.class)),
																format().raw(
																		" "),
																format().raw(
																		">\n          <strong>Configure SMTP server</strong>\n        </label>\n      </span>\n      <div id=\"div-mail-zt\" "),
																_display_(Setting
																		.isUseZTMailService() && !form.hasErrors()
																		? BoxedUnit.UNIT
																		: _display_(Seq$.MODULE$
																				.apply(Predef$.MODULE$
																						.genericWrapArray(new Object[] { format()
																								.raw("style=\"display:none\"") })),
																				ManifestFactory$.MODULE$
																						.classType(Html.class)),
																		ManifestFactory$.MODULE$
																				.classType(Html.class)),
																format().raw(
																		">\n      <p>Make sure the License Server is able to establish a connection to vendor.example when using its provided email service.</p>\n      <p>\n          <div class=\"control-group\">\n              <div class=\"controls\">\n                <button id=\"testConnectionZt\" type=\"button\" class=\"btn\"\n                    data-url=\""),
																_display_(routes.SettingsController
																		.testZtConnection(),
																		ManifestFactory$.MODULE$
																				.classType(Html.class)),
																format().raw(
																		"\">Test Connection</button>\n              </div>\n            </div>\n          <a href=\""),
																_display_(routes.SettingsController
																		.saveZtMailSettings(),
																		ManifestFactory$.MODULE$
																				.classType(Html.class)),
																format().raw(
																		"\" class=\"btn btn-primary\">Save</a>\n          <a href=\""),
																_display_(routes.SettingsController
																		.cancelMailSettings(),
																		ManifestFactory$.MODULE$
																				.classType(Html.class)),
																format().raw(
																		"\" class=\"btn\">Cancel</a>\n      </p>\n      </div>\n      <div id=\"div-mail-smtp\" "),
																_display_(Setting
																		.isUseZTMailService() && !form.hasErrors()
																		? _display_(Seq$.MODULE$
																				.apply(Predef$.MODULE$
																						.genericWrapArray(new Object[] { format()
																								.raw("style=\"display:none\"") })),
																				ManifestFactory$.MODULE$
																						.classType(Html.class))
																		: BoxedUnit.UNIT,
																		ManifestFactory$.MODULE$
																				.classType(Html.class)),
																format().raw(
																		" "),
																format().raw(
																		">\n      <p>\n      "),
																_display_(form$.MODULE$
																		.apply(routes.SettingsController
																				.saveSmtpSettings(),
																				Predef$.MODULE$
																						.wrapRefArray(new Tuple2[] {
																								Predef.ArrowAssoc$.MODULE$
																										.$minus$greater$extension(
																												Predef$.MODULE$
																														.ArrowAssoc(autocompleteSymbol),
																												"off"),
																								Predef.ArrowAssoc$.MODULE$
																										.$minus$greater$extension(
																												Predef$.MODULE$
																														.ArrowAssoc(nameSymbol),
																												"smtpSettings") }),
																				new smtpIndex$$anonfun$apply$1(
																						form))),
																format().raw(
																		"\n      "),
																format().raw(
																		"</p>\n      </div>\n    </div>\n  </div>\n\n  <div class=\"row\">\n    <div class=\"boxed span10\" id=\"emailVerificationBlock\">\n        <div class=\"boxed-header\">\n            <h3>Email Verification</h3>\n        </div>\n\n        "),
																_display_(Setting
																		.isMailServiceConfigured()
																		? BoxedUnit.UNIT
																		: _display_(Seq$.MODULE$
																				.apply(Predef$.MODULE$
																						.genericWrapArray(new Object[] {
																								format().raw(
																										"\n            "),
																								format()
																										.raw("<div class=\"alert alert-warning\">\n                Please configure outgoing email settings before enabling email verification.\n            </div>\n        ") })),
																				ManifestFactory$.MODULE$
																						.classType(Html.class)),
																		ManifestFactory$.MODULE$
																				.classType(Html.class)),
																format().raw(
																		"\n\n        "),
																_display_(form$.MODULE$
																		.apply(routes.EmailSettingsController
																				.updateEmailSettings(),
																				Predef$.MODULE$
																						.wrapRefArray(new Tuple2[] { Predef.ArrowAssoc$.MODULE$
																								.$minus$greater$extension(
																										Predef$.MODULE$
																												.ArrowAssoc(nameSymbol),
																										"emailSettings") }),
																				new smtpIndex$$anonfun$apply$6())),
																format().raw(
																		"\n\n        "),
																_display_(form$.MODULE$
																		.apply(routes.EmailSettingsController
																				.verifyEmailDomain(),
																				Predef$.MODULE$
																						.wrapRefArray(new Tuple2[] {
																								Predef.ArrowAssoc$.MODULE$
																										.$minus$greater$extension(
																												Predef$.MODULE$
																														.ArrowAssoc(nameSymbol),
																												"verifyEmailDomain"),
																								Predef.ArrowAssoc$.MODULE$
																										.$minus$greater$extension(
																												Predef$.MODULE$
																														.ArrowAssoc(styleSymbol),
																												"display: none") }),
																				new smtpIndex$$anonfun$apply$7())),
																format().raw(
																		"\n        "),
																_display_(form$.MODULE$
																		.apply(routes.EmailSettingsController
																				.saveEmailSettings(),
																				Predef$.MODULE$
																						.wrapRefArray(new Tuple2[] {
																								Predef.ArrowAssoc$.MODULE$
																										.$minus$greater$extension(
																												Predef$.MODULE$
																														.ArrowAssoc(nameSymbol),
																												"saveEmailSettings"),
																								Predef.ArrowAssoc$.MODULE$
																										.$minus$greater$extension(
																												Predef$.MODULE$
																														.ArrowAssoc(styleSymbol),
																												"display: none") }),
																				new smtpIndex$$anonfun$apply$8())),
																format().raw(
																		"\n\n    "),
																format().raw(
																		"</div>\n  </div>\n") })),
												ManifestFactory$.MODULE$
														.classType(Html.class)))) })),
				ManifestFactory$.MODULE$.classType(Html.class));
	}

	/**
	 * Typed entry that only delegates, so all markup lives in renderSmtpSettings; the form passed
	 * in is the same object that hasErrors and the SMTP form body read.
	 */
	public Html renderForm(Form<SmtpSettingsForm> form) {
		return renderSmtpSettings(form);
	}

	/**
	 * Returns a new function object on each call, for callers that want the template as a Scala
	 * Function1 over the form.
	 */
	public Function1<Form<SmtpSettingsForm>, Html> asFunction() {
		return new smtpIndex$$anonfun$f$1();
	}

	/**
	 * Returns this instance, which is the object stored in MODULE$.
	 */
	public smtpIndex$ self() {
		return this;
	}

	/**
	 * Returns the stored singleton; since only one instance is ever built, this is the same object
	 * as this.
	 */
	private Object getInstance() {
		return MODULE$;
	}

	/**
	 * Generic Template1 entry. The cast is to raw Form, so any Form passes whatever its type
	 * argument, and an argument that is not a Form throws ClassCastException. A null passes the
	 * cast but fails with NullPointerException once the SMTP form body reads its fields.
	 */
	@Override
	public Object render(Object input) {
		return renderForm((Form) input);
	}

	/**
	 * Builds a new FieldConstructor from bootstrapInput's function on every call. apply$1 calls it
	 * once per input and passes it where Scala code would supply an implicit, so every input is
	 * laid out by bootstrapInput.
	 */
	public final FieldConstructor bootstrapFieldConstructor() {
		return FieldConstructor$.MODULE$
				.apply(bootstrapInput$.MODULE$.asFunction());
	}

	/**
	 * Private, so only the static block creates the instance.
	 */
	private smtpIndex$() {
		// Passing HtmlFormat makes format() produce Html and makes _display_ escape plain strings
		// as HTML.
		super(HtmlFormat$.MODULE$);
		// Set as the constructor's last step; until this line runs, MODULE$ is still null.
		MODULE$ = this;
	}
}
