/*
 * Builds the inner markup of the SMTP settings form as one Html value.
 * smtpIndex$.renderSmtpSettings creates it with the page's form and hands it to the form helper as
 * the body of the saveSmtpSettings form; the helper calls apply(), which runs renderHtml.
 * renderHtml joins the pieces of a single array in order, so array order is page order: CSRF
 * field, error summary, host and user inputs, the user, tls and ssl blocks, the sender input, the
 * port input, then the buttons. The captured form is shared with the nested functions apply$2 to
 * apply$5, which receive this object through their constructors.
 */
package views.html.settings;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.data.Form;
import play.filters.csrf.CSRF;
import play.twirl.api.Html;
import play.twirl.api.TemplateMagic$;

import scala.Predef;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

import views.html.helper.CSRF$;
import views.html.helper.input$;
import views.html.helper.inputText$;
import views.html.utils.formErrors$;

@PropertiesEnhancer.RewrittenAccessor
public final class smtpIndex$$anonfun$apply$1 extends AbstractFunction0
		implements Serializable {
	/**
	 * Fixed stream version required by Serializable.
	 */
	public static final long serialVersionUID = 0L;
	/**
	 * Form supplied by renderSmtpSettings. Every field lookup below reads it by name, and the
	 * nested functions reach it through this object, so the whole form body renders from one form.
	 */
	public final Form form;
	/**
	 * Created once when the class loads and reused by every render. In a helper pair such as
	 * placeholderSymbol -> "Host", the symbol's name becomes the attribute name, giving
	 * placeholder="Host" on the input.
	 */
	private static Symbol placeholderSymbol = Symbol$.MODULE$.apply("placeholder");

	/**
	 * Used only on the user input, paired with "off", to emit autocomplete="off".
	 */
	private static Symbol autocompleteSymbol = Symbol$.MODULE$.apply("autocomplete");

	/**
	 * Needs a live request, because the CSRF token comes from the request header found through
	 * PlayMagicForJava; the hidden token field is emitted before every input. Each text input goes
	 * through inputText with bootstrapFieldConstructor and the current Java language, and the
	 * field key, such as "host", becomes the input's name. defining hands the named field to a
	 * nested function and displays its result. The port input has no extra attributes and leaves
	 * its control markup to apply$5. Test Connection is type=button, so it never submits; its
	 * data-url holds the testSmtpConnection route. Cancel is a reset button and sends no request,
	 * while Reset links to resetSmtpSettings.
	 */
	public final Html renderHtml() {
		return smtpIndex$.MODULE$._display_(Seq$.MODULE$
				.apply(Predef$.MODULE$
						.genericWrapArray(new Object[] {
								smtpIndex$.MODULE$.format().raw("\n        "),
								smtpIndex$.MODULE$
										._display_(CSRF$.MODULE$
												.formField(CSRF.Token$.MODULE$
														.getToken(PlayMagicForJava$.MODULE$.requestHeader()))),
								smtpIndex$.MODULE$.format().raw("\n        "),
								smtpIndex$.MODULE$._display_(formErrors$.MODULE$
										.renderErrors(form)),
								smtpIndex$.MODULE$.format().raw("\n\n        "),
								smtpIndex$.MODULE$
										._display_(inputText$.MODULE$
												.apply(PlayMagicForJava$.MODULE$
														.javaFieldtoScalaField(
																form.apply("host")),
														Predef$.MODULE$
																.wrapRefArray(new Tuple2[] {
																		Predef.ArrowAssoc$.MODULE$
																				.$minus$greater$extension(
																						Predef$.MODULE$
																								.ArrowAssoc(placeholderSymbol),
																						"Host") }),
														smtpIndex$.MODULE$
																.bootstrapFieldConstructor(),
														PlayMagicForJava$.MODULE$
																.implicitJavaLang())),
								smtpIndex$.MODULE$.format().raw("\n        "),
								smtpIndex$.MODULE$
										._display_(inputText$.MODULE$
												.apply(PlayMagicForJava$.MODULE$
														.javaFieldtoScalaField(
																form.apply("user")),
														Predef$.MODULE$
																.wrapRefArray(new Tuple2[] {
																		Predef.ArrowAssoc$.MODULE$
																				.$minus$greater$extension(
																						Predef$.MODULE$
																								.ArrowAssoc(placeholderSymbol),
																						"Username"),
																		Predef.ArrowAssoc$.MODULE$
																				.$minus$greater$extension(
																						Predef$.MODULE$
																								.ArrowAssoc(autocompleteSymbol),
																						"off") }),
														smtpIndex$.MODULE$
																.bootstrapFieldConstructor(),
														PlayMagicForJava$.MODULE$
																.implicitJavaLang())),
								smtpIndex$.MODULE$.format().raw("\n\n        "),
								smtpIndex$.MODULE$
										._display_(TemplateMagic$.MODULE$
												.defining(form.apply("user"),
														new smtpIndex$$anonfun$apply$1$$anonfun$apply$2(
																this)),
												ManifestFactory$.MODULE$
														.classType(Html.class)),
								smtpIndex$.MODULE$.format().raw("\n\n        "),
								smtpIndex$.MODULE$.format().raw(
										"<p>Define sender email (optional):</p>\n        "),
								smtpIndex$.MODULE$
										._display_(inputText$.MODULE$
												.apply(PlayMagicForJava$.MODULE$
														.javaFieldtoScalaField(
																form.apply("from")),
														Predef$.MODULE$
																.wrapRefArray(new Tuple2[] {
																		Predef.ArrowAssoc$.MODULE$
																				.$minus$greater$extension(
																						Predef$.MODULE$
																								.ArrowAssoc(placeholderSymbol),
																						"name@domain.com") }),
														smtpIndex$.MODULE$
																.bootstrapFieldConstructor(),
														PlayMagicForJava$.MODULE$
																.implicitJavaLang())),
								smtpIndex$.MODULE$.format().raw("\n\n        "),
								smtpIndex$.MODULE$
										._display_(TemplateMagic$.MODULE$
												.defining(form.apply("tls"),
														new smtpIndex$$anonfun$apply$1$$anonfun$apply$3(
																this)),
												ManifestFactory$.MODULE$
														.classType(Html.class)),
								smtpIndex$.MODULE$.format().raw("\n        "),
								smtpIndex$.MODULE$
										._display_(TemplateMagic$.MODULE$
												.defining(form.apply("ssl"),
														new smtpIndex$$anonfun$apply$1$$anonfun$apply$4(
																this)),
												ManifestFactory$.MODULE$
														.classType(Html.class)),
								smtpIndex$.MODULE$.format().raw("\n        "),
								smtpIndex$.MODULE$
										._display_(input$.MODULE$
												.apply(PlayMagicForJava$.MODULE$
														.javaFieldtoScalaField(
																form.apply("port")),
														Predef$.MODULE$.wrapRefArray(new Tuple2[] {}),
														new smtpIndex$$anonfun$apply$1$$anonfun$apply$5(
																this),
														smtpIndex$.MODULE$
																.bootstrapFieldConstructor(),
														PlayMagicForJava$.MODULE$
																.implicitJavaLang())),
								smtpIndex$.MODULE$.format().raw("\n\n        "),
								smtpIndex$.MODULE$.format().raw(
										"<div class=\"control-group\">\n          <div class=\"controls\">\n            <button id=\"testConnection\" type=\"button\" class=\"btn\"\n                data-url=\""),
								smtpIndex$.MODULE$
										._display_(routes.SettingsController.testSmtpConnection(),
												ManifestFactory$.MODULE$
														.classType(Html.class)),
								smtpIndex$.MODULE$.format().raw(
										"\">Test Connection</button>\n          </div>\n        </div>\n\n        <button type=\"submit\" class=\"btn btn-primary\">Save</button>\n        <a href=\""),
								smtpIndex$.MODULE$
										._display_(routes.SettingsController.resetSmtpSettings(),
												ManifestFactory$.MODULE$
														.classType(Html.class)),
								smtpIndex$.MODULE$.format().raw(
										"\" class=\"btn\">Reset</a>\n        <button type=\"reset\" class=\"btn\">Cancel</button>\n      ") })),
				ManifestFactory$.MODULE$.classType(Html.class));
	}

	/**
	 * Called by the form helper when it renders its body; returns the Html from renderHtml typed
	 * as Object, as Function0 requires.
	 */
	@Override
	public final Object apply() {
		return renderHtml();
	}

	/**
	 * Stores the form and nothing else; renderHtml reads it on every call.
	 */
	public smtpIndex$$anonfun$apply$1(Form form) {
		this.form = form;
	}
}
