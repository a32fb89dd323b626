/*
 * Wraps the email settings rendering as a one-argument Scala function. apply casts its argument to
 * Form, and renderHtml returns what renderSmtpSettings produces for it.
 */
package views.html.settings;

import controllers.forms.SmtpSettingsForm;
import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;
import scala.Serializable;
import scala.runtime.AbstractFunction1;

/**
 * Function form of the email settings page; it delegates to the singleton.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class smtpIndex$$anonfun$f$1 extends AbstractFunction1
		implements Serializable {
	public static final long serialVersionUID = 0L;

	public final Html renderHtml(Form<SmtpSettingsForm> form) {
		return smtpIndex$.MODULE$.renderSmtpSettings(form);
	}

	@Override
	public final Object apply(Object form) {
		// Any argument that is not a Form throws ClassCastException.
		return renderHtml((Form) form);
	}
}
