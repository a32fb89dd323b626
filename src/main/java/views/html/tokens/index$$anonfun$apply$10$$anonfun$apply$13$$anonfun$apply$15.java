/*
 * Renders the enable checkbox pair for one product entry of the add-team form.
 * index$$anonfun$apply$10$$anonfun$apply$13 creates it with the product and its position. It then
 * passes it to TemplateMagic.defining with a flag that is true when the product's only license
 * type is LS_FLOATING, and apply unboxes that flag into renderCheckbox. The real checkbox posts
 * tokens[index].active. When the flag is set, a disabled, always-checked dummy checkbox is shown
 * in its place.
 */
package views.html.tokens;

import java.util.Set;

import models.Product;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Set$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$15 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Reached through getOuter() to get the shared form and licenseTypesByProduct map of
     * index$$anonfun$apply$10.
     */
    private final index$$anonfun$apply$10$$anonfun$apply$13 outer;
    /**
     * Written into data-tokenid and used as the key into licenseTypesByProduct. Scala Map.apply
     * throws NoSuchElementException for a product that is not a key; that cannot happen here
     * because the products come from the map's own keys.
     */
    private final Product product;
    /**
     * Zero-based position from zipWithIndex, used to build the field name: index 2 posts
     * tokens[2].active.
     */
    private final int index;

    /**
     * The row flag decides which checkbox is visible. True hides the real one with display none
     * and shows the disabled dummy; false does the reverse, so exactly one of the two is visible.
     * The real box is checked unless the form has data and that data lacks tokens[index].active. A
     * fresh form with empty data therefore shows it checked, and a resubmitted form keeps it
     * checked only if the browser posted the key. Disabled inputs are not submitted, so the dummy
     * never adds a field.
     */
    public final Html renderCheckbox(boolean row) {
        return index$.MODULE$._display_(
	  Seq$.MODULE$.apply(
	    Predef$.MODULE$.genericWrapArray(
	      new Object[] {
		index$.MODULE$.format().raw("\n                          "), 
		index$.MODULE$.format().raw("<input type=\"checkbox\" data-tokenid=\""),
                index$.MODULE$._display_(this.product, ManifestFactory$.MODULE$.classType(Html.class)),
                index$.MODULE$.format().raw("\" class=\"enable-token lictypes "), 
		index$.MODULE$._display_(JavaConversions$.MODULE$.asScalaSet((Set) JavaConversions$.MODULE$.mapAsScalaMap(this.outer.getOuter().licenseTypesByProduct).apply(this.product))
					 .map(new index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$15$$anonfun$apply$16(this), 
					      Set$.MODULE$.canBuildFrom()),
					 ManifestFactory$.MODULE$.classType(Html.class)
        ),
	index$.MODULE$.format().raw("\"\n                            "),
        index$.MODULE$._display_(
          (row ?
	     index$.MODULE$._display_(
	       Seq$.MODULE$.apply(
	         Predef$.MODULE$.genericWrapArray(
	           new Object[] {index$.MODULE$.format().raw("style=\"display: none;\"")}
	           )
               ),
	       ManifestFactory$.MODULE$.classType(Html.class)
             ) :
             BoxedUnit.UNIT
           ),
           ManifestFactory$.MODULE$.classType(Html.class)
         ),
         index$.MODULE$.format().raw("\n                            "),
         index$.MODULE$._display_(
           (!this.outer.getOuter().form.data().isEmpty() && !JavaConversions$.MODULE$.mapAsScalaMap(this.outer.getOuter().form.data()).contains(new scala.collection.mutable.StringBuilder()
                 .append("tokens[")
                 .append(BoxesRunTime.boxToInteger(this.index))
                 .append("].active")
                 .toString()) ?
	     BoxedUnit.UNIT :
	     index$.MODULE$._display_(
	       Seq$.MODULE$.apply(
	         Predef$.MODULE$.genericWrapArray(
	           new Object[] {
	             index$.MODULE$.format().raw("checked=\"checked\" ")
                   }
	         )
	       ),
	       ManifestFactory$.MODULE$.classType(Html.class)
            )
	   ),
	   ManifestFactory$.MODULE$.classType(Html.class)
         ),
         index$.MODULE$.format().raw(" "),
         index$.MODULE$.format().raw("name=\"tokens["),
         index$.MODULE$._display_(BoxesRunTime.boxToInteger(this.index)),
         index$.MODULE$.format().raw("].active\"\n                          />\n                          "),
         index$.MODULE$.format().raw("\n                          "),
         index$.MODULE$.format().raw("<input type=\"checkbox\" class=\"productEntry dummyCheckbox\" checked=\"checked\"\n                            "),
         index$.MODULE$._display_(
           (row ?
               BoxedUnit.UNIT :
               index$.MODULE$._display_(
                 Seq$.MODULE$.apply(
                   Predef$.MODULE$.genericWrapArray(
                     new Object[] {
	               index$.MODULE$.format().raw(" "),
                       index$.MODULE$.format().raw("style=\"display: none;\" ")
                     }
                   )
                 ),
                 ManifestFactory$.MODULE$.classType(Html.class)
               )
             ),
             ManifestFactory$.MODULE$.classType(Html.class)
           ),
           index$.MODULE$.format().raw(" "),
           index$.MODULE$.format().raw("disabled=\"disabled\" />\n                          Enable "),
           index$.MODULE$._display_(this.product.getProductName()),
	   index$.MODULE$.format().raw(" "),
           index$.MODULE$.format().raw("seats\n                        ")
	      }
	    )
	  ),
	  ManifestFactory$.MODULE$.classType(Html.class)
        );
    }

    @Override
    public final Object apply(Object v1) {
        return this.renderCheckbox(BoxesRunTime.unboxToBoolean(v1));
    }

    public index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$15(index$$anonfun$apply$10$$anonfun$apply$13 outer,
            Product product, int index) {
        this.outer = outer;
        this.product = product;
        this.index = index;
    }

}
