/*
 * Produces the fixed markup of the email verification settings form, which
 * smtpIndex$.renderSmtpSettings places inside the form posted to updateEmailSettings. It keeps no
 * state and reads no settings, so each call to apply() returns the same HTML: both checkboxes
 * unchecked, an empty allowed-domain list and a hidden invalid-domain alert.
 */
package views.html.settings;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class smtpIndex$$anonfun$apply$6 extends AbstractFunction0
		implements Serializable {
	public static final long serialVersionUID = 0L;

	/**
	 * The whole body is one raw string, emitted unescaped. Its first button has no type, so it
	 * defaults to submit and is the form's first submit button, although display: none hides it.
	 * The new-domain input carries data-name rather than name, so a browser does not send it with
	 * the form; Add domain is type=button and submits nothing.
	 */
	public final Html renderHtml() {
		return smtpIndex$.MODULE$._display_(Seq$.MODULE$
				.apply(Predef$.MODULE$
						.genericWrapArray(new Object[] {
								smtpIndex$.MODULE$.format().raw("\n            "),
								smtpIndex$.MODULE$.format().raw(
										"<button style=\"display: none;\">No submit</button>\n\n            <label class=\"checkbox\">\n                <input type=\"checkbox\" name=\"rebelClientVerification\" />\n                <strong>Require email verification from license users</strong>\n            </label>\n            <div class=\"emailDomainSettingsBlock\">\n                <label class=\"checkbox\">\n                    <input type=\"checkbox\" name=\"emailDomainVerification\">\n                    <strong>Verify email domain</strong>\n                    <i class=\"fa fa-question-circle-o\" rel=\"tooltip\" data-placement=\"bottom\"\n                        data-original-title=\"When enabled, activation with License Server requires an email account from a whitelisted domain.\"></i>\n                </label>\n\n                <div class=\"domainValidationConf\">\n                    <div id=\"missing-domains-notice\" style=\"display: none;\">\n                        <br />\n                        <span class=\"alert alert-warning\"> Specify an email domain to enable verification. </span><br />\n                        <br />\n                    </div>\n\n                    <div>\n                        Allow emails from domains: <br />\n                        <ul id=\"allowedEmails\" class=\"span3\">\n                        </ul>\n                    </div>\n                    <div class=\"row\"></div>\n\n                    <label>\n                        <div class=\"alert alert-error\" name=\"newEmailDomain\" style=\"display: none\">Invalid email domain.</div>\n                        <input data-name=\"newEmailDomain\" placeholder=\"google.com\"/>\n                        <button type=\"button\" class=\"btn\" name=\"addEmailDomain\">Add domain</button>\n                    </label>\n\n                </div>\n\n            </div>\n        ") })),
				ManifestFactory$.MODULE$.classType(Html.class));
	}

	/**
	 * Called by the form helper to render the body; returns the Html from renderHtml as Object.
	 */
	@Override
	public final Object apply() {
		return renderHtml();
	}
}
