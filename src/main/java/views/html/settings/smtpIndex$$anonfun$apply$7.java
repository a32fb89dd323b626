/*
 * Supplies the fixed inner markup of a hidden form as a zero-argument Scala function. It is built
 * with the smtpIndex$ singleton's format and display helpers.
 */
package views.html.settings;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;
import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

/**
 * Body of the hidden verifyEmailDomain form: the one domain field that the domain check reads.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class smtpIndex$$anonfun$apply$7 extends AbstractFunction0
		implements Serializable {
	public static final long serialVersionUID = 0L;

	public final Html renderHtml() {
		// The domain input has no value attribute, so it renders empty every time.
		return smtpIndex$.MODULE$._display_(Seq$.MODULE$
				.apply(Predef$.MODULE$
						.genericWrapArray(new Object[] {
								smtpIndex$.MODULE$.format().raw("\n            <input type=\"text\" name=\"domain\" />\n        ") })),
				ManifestFactory$.MODULE$.classType(Html.class));
	}

	@Override
	public final Object apply() {
		return renderHtml();
	}
}
