/*
 * Produces the SSL checkbox of the SMTP settings form as an Html fragment, built with the
 * smtpIndex$ singleton's helpers. It is a one-argument Scala function, called through apply with
 * the ssl form field.
 */
package views.html.settings;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;
import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

/**
 * The ssl checkbox of the SMTP form, ticked when the bound value is "true". An unticked box sends
 * nothing, which binds as false.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class smtpIndex$$anonfun$apply$1$$anonfun$apply$4 extends AbstractFunction1
		implements Serializable {
	public static final long serialVersionUID = 0L;

	public final Html renderHtml(Form.Field ssl) {
		// The field's value is never written out. It only chooses between two fixed raw strings,
		// and a null value counts as unticked.
		return smtpIndex$.MODULE$._display_(Seq$.MODULE$
				.apply(Predef$.MODULE$
						.genericWrapArray(new Object[] {
								smtpIndex$.MODULE$.format().raw("\n          <label class=\"checkbox\"><input type=\"checkbox\" id=\"ssl\" name=\"ssl\" value=\"true\" "),
								smtpIndex$.MODULE$.format().raw("true".equals(ssl.value()) ? "checked=\"checked\" " : ""),
								smtpIndex$.MODULE$.format().raw("/> Use SSL</label>\n        ") })),
				ManifestFactory$.MODULE$.classType(Html.class));
	}

	@Override
	public final Object apply(Object ssl) {
		// Any argument that is not a Form.Field throws ClassCastException.
		return renderHtml((Form.Field) ssl);
	}

	/**
	 * The constructor stores nothing, so the instance keeps no state.
	 */
	public smtpIndex$$anonfun$apply$1$$anonfun$apply$4(smtpIndex$$anonfun$apply$1 outer) {
	}
}
