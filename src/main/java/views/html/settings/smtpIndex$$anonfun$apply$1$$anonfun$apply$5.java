/*
 * Produces the SMTP port text box as a four-argument Scala function that receives an id, a name,
 * an optional value and an attribute map. apply casts the four untyped arguments and passes them
 * to renderHtml. renderHtml builds the markup with the smtpIndex$ singleton's helpers.
 */
package views.html.settings;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;
import scala.Option;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.collection.Seq$;
import scala.collection.immutable.Map;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction4;

/**
 * Port box for the input helper, filled with the bound value. The attribute map is not used.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class smtpIndex$$anonfun$apply$1$$anonfun$apply$5 extends AbstractFunction4
		implements Serializable {
	public static final long serialVersionUID = 0L;

	public final Html renderHtml(String id, String name, Option<String> value, Map<Symbol, Object> args) {
		// id and name are escaped into their attributes. value is an Option: Some("25") writes 25,
		// and None writes nothing, so the box stays blank until a port is bound.
		return smtpIndex$.MODULE$._display_(Seq$.MODULE$
				.apply(Predef$.MODULE$
						.genericWrapArray(new Object[] {
								smtpIndex$.MODULE$.format().raw("\n          <input type=\"text\" id=\""),
								smtpIndex$.MODULE$._display_(id),
								smtpIndex$.MODULE$.format().raw("\" name=\""),
								smtpIndex$.MODULE$._display_(name),
								smtpIndex$.MODULE$.format().raw("\" value=\""),
								smtpIndex$.MODULE$._display_(value, ManifestFactory$.MODULE$.classType(Html.class)),
								smtpIndex$.MODULE$.format().raw("\" placeholder=\"Port\" class=\"input-mini\" />\n        ") })),
				ManifestFactory$.MODULE$.classType(Html.class));
	}

	@Override
	public final Object apply(Object id, Object name, Object value, Object args) {
		// The casts throw ClassCastException if the helper passes other types.
		return renderHtml((String) id, (String) name, (Option) value, (Map) args);
	}

	/**
	 * The constructor stores nothing, so the instance keeps no state.
	 */
	public smtpIndex$$anonfun$apply$1$$anonfun$apply$5(smtpIndex$$anonfun$apply$1 outer) {
	}
}
