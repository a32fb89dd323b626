/*
 * Produces the password control group of the SMTP settings form as an Html fragment. It is built
 * with the format and display helpers of the smtpIndex$ singleton. It is a one-argument Scala
 * function over a form field, called through apply.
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
 * Password box of the SMTP form, given the user field. It is always written empty, since the
 * stored password never goes to the page.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class smtpIndex$$anonfun$apply$1$$anonfun$apply$2 extends AbstractFunction1
		implements Serializable {
	public static final long serialVersionUID = 0L;

	/**
	 * The output is fixed markup, and autocomplete="off" asks the browser not to fill it in
	 * either.
	 */
	public final Html renderHtml(Form.Field user) {
		return smtpIndex$.MODULE$._display_(Seq$.MODULE$
				.apply(Predef$.MODULE$
						.genericWrapArray(new Object[] {
								smtpIndex$.MODULE$.format().raw("\n          <div class=\"control-group\">\n            <div class=\"controls\">\n              <input type=\"password\" id=\"password\" name=\"password\" value=\"\" autocomplete=\"off\" placeholder=\"Password\" />\n            </div>\n          </div>\n        ") })),
				ManifestFactory$.MODULE$.classType(Html.class));
	}

	@Override
	public final Object apply(Object user) {
		// Any argument that is not a Form.Field throws ClassCastException here.
		return renderHtml((Form.Field) user);
	}

	/**
	 * The constructor stores nothing, so one instance can render any field.
	 */
	public smtpIndex$$anonfun$apply$1$$anonfun$apply$2(smtpIndex$$anonfun$apply$1 outer) {
	}
}
