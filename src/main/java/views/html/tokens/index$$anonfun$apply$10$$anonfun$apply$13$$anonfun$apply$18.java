/*
 * Renders the number input for a product's user limit in the add-team form.
 * index$$anonfun$apply$10$$anonfun$apply$13 hands an instance to the input$ helper for the
 * tokens[ith].maxUsers field. The helper calls apply with the field's id, name, value and
 * attribute map, and apply casts them before delegating to renderNumberInput.
 */
package views.html.tokens;

import java.util.Set;

import models.Product;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;
import play.twirl.api.TemplateMagic$;

import scala.Option;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.immutable.Map;
import scala.collection.mutable.Set$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction4;
import scala.runtime.BoxedUnit;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$18 extends AbstractFunction4 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Gives access, through getOuter(), to the licenseTypesByProduct map that supplies the class
     * fragments.
     */
    private final index$$anonfun$apply$10$$anonfun$apply$13 outer;
    /**
     * Written into data-tokenid and used as the key into licenseTypesByProduct.
     */
    private final Product product;

    /**
     * The input accepts 1 to 999999 and is required. When TemplateMagic.optionToBoolean(value) is
     * false, disabled="disabled" is emitted, so the browser leaves the field out of the
     * submission. When the value counts as present, the input is enabled and the value attribute
     * shows it, escaped by _display_. For example, Some("5") gives an enabled input with
     * value="5", while None gives a disabled one with an empty value attribute.
     */
    public final Html renderNumberInput(String id, String name, Option<String> value, Map<Symbol, Object> enableTokenAttrs) {
        return index$.MODULE$._display_(
	  Seq$.MODULE$.apply(
	    Predef$.MODULE$.genericWrapArray(
	     new Object[] {
	      index$.MODULE$.format().raw("\n                      "),
	      index$.MODULE$.format().raw("<input type=\"number\" min=\"1\" max=\"999999\" data-tokenid=\""),
	      index$.MODULE$._display_(this.product, ManifestFactory$.MODULE$.classType(Html.class)),
	      index$.MODULE$.format().raw("\" id=\""),
	      index$.MODULE$._display_(id),
	      index$.MODULE$.format().raw("\" name=\""),
	      index$.MODULE$._display_(name),
	      index$.MODULE$.format().raw("\" class=\"input-mini lictypes "), 
	      index$.MODULE$._display_(JavaConversions$.MODULE$.asScalaSet((Set) JavaConversions$.MODULE$.mapAsScalaMap(this.outer.getOuter().licenseTypesByProduct).apply(this.product))
	        .map(new index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$18$$anonfun$apply$19(this),
                                            Set$.MODULE$.canBuildFrom()),
        ManifestFactory$.MODULE$.classType(Html.class)),
	      index$.MODULE$.format().raw("\" required=\"true\"\n                        "),
	      index$.MODULE$._display_(
          (TemplateMagic$.MODULE$.optionToBoolean(value) ?
	      BoxedUnit.UNIT :
	      index$.MODULE$._display_(
	        Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
	          index$.MODULE$.format().raw("disabled=\"disabled\"")
	        })),
	        ManifestFactory$.MODULE$.classType(Html.class)
	      )
	    ),
	    ManifestFactory$.MODULE$.classType(Html.class)
	  ),
	  index$.MODULE$.format().raw("\n                      "),
	  index$.MODULE$.format().raw("value=\""),
	  index$.MODULE$._display_(
	    value, ManifestFactory$.MODULE$.classType(Html.class)
	  ),
	  index$.MODULE$.format().raw("\">\n                    ")
	 }
        )
       ),
       ManifestFactory$.MODULE$.classType(Html.class)
      );
    }

    @Override
    public final Object apply( Object v1, Object v2, Object v3, Object v4) {
        return this.renderNumberInput((String)v1, (String)v2, (Option<String>)v3, (Map<Symbol,Object>)v4
    );
    }

    public index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$18(index$$anonfun$apply$10$$anonfun$apply$13 outer,
            Product product) {
        this.outer = outer;
        this.product = product;
    }

}
