/*
 * Renders one product entry inside the add-team form's advanced section. index$$anonfun$apply$10
 * maps each filtered (product, position) pair through apply into renderEntry. The position ith
 * becomes the index in every tokens[ith] field name, so a product's hidden product field, active
 * flag, restrictToken flag and maxUsers value all post under one index. Nested functions reach the
 * shared form and licenseTypesByProduct map through getOuter().
 */
package views.html.tokens;

import com.talnolio.ls.licensing.LicenseType;

import java.util.Set;

import models.Product;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.twirl.api.Html;
import play.twirl.api.TemplateMagic$;

import scala.MatchError;
import scala.Predef;
import scala.Predef$;
import scala.Serializable;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Set$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

import views.html.helper.input$;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$10$$anonfun$apply$13 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Holds the form and licenseTypesByProduct that this entry reads; getOuter exposes it to
     * nested functions.
     */
    private final index$$anonfun$apply$10 outer;
    /**
     * Attribute key for the input$ helper; mapping it to an empty string gives the maxUsers field
     * an empty label.
     */
    private static Symbol labelSymbol = Symbol$.MODULE$.
	apply("_label");

    /**
     * A null pair raises MatchError. The withFilter step before the map removes nulls, so in the
     * page flow every pair is present.
     */
    public final Html renderEntry(Tuple2<Product, Object> pair) {
        Html html;
	if (pair != null) {
	    // Each licenseTypesByProduct lookup below uses Scala Map.apply, which throws
	    // NoSuchElementException for an absent product. The products come from the map's own keys,
	    // so these lookups succeed.
	    Product product = pair._1();
	    // _2$mcI$sp() reads the position as a primitive int; position 0 yields fields named
	    // tokens[0].product, tokens[0].active and so on.
	    int ith = pair._2$mcI$sp();
	    // Three parts follow the hidden tokens[ith].product input. First, defining passes true to
	    // index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$15 only when the product's type
	    // set contains LS_FLOATING and has size 1: LS_FLOATING alone gives true, and a second type
	    // gives false. Second, the restrictToken checkbox is checked exactly when the form data
	    // has a tokens[ith].maxUsers key. Third, input$ renders tokens[ith].maxUsers using
	    // index$.fieldConstructor() and
	    // index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$18 as its body.
	    html = index$.MODULE$._display_(
	        Seq$.MODULE$.apply(
	         Predef$.MODULE$.genericWrapArray(
	          new Object[] {
		    index$.MODULE$.format().raw("\n                "),
		    index$.MODULE$.format().raw("<div class=\"productEntry "),
		    index$.MODULE$._display_(product, ManifestFactory$.MODULE$.classType(Html.class)),
		    index$.MODULE$.format().raw("\">\n                  <input type=\"hidden\" name=\"tokens["),
		    index$.MODULE$._display_(BoxesRunTime.boxToInteger(ith)),
		    index$.MODULE$.format().raw("].product\" class=\"lictypes  "),
		    index$.MODULE$._display_(JavaConversions$.MODULE$.asScalaSet((Set) JavaConversions$.MODULE$.mapAsScalaMap(this.outer.licenseTypesByProduct).apply(product))
			    .map(new index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$14(this),
                                           Set$.MODULE$.canBuildFrom()),
		    ManifestFactory$.MODULE$.classType(Html.class)
                ),
                index$.MODULE$.format().raw("\" value=\""),
                index$.MODULE$._display_(product, ManifestFactory$.MODULE$.classType(Html.class)),
                index$.MODULE$.format().raw("\" />\n                  <div>\n                    <label class=\"checkbox\">\n                      <strong>\n                        "),
                index$.MODULE$._display_(
                  TemplateMagic$.MODULE$.defining(
		    BoxesRunTime.boxToBoolean(((Set) JavaConversions$.MODULE$.mapAsScalaMap(this.outer.licenseTypesByProduct).apply(product)).contains(LicenseType.LS_FLOATING) 
		      && ((Set) JavaConversions$.MODULE$.mapAsScalaMap(this.outer.licenseTypesByProduct).apply(product))
		        .size() == 1),
		        new index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$15(this, product, ith)),
                        ManifestFactory$.MODULE$.classType(Html.class)
                  ),
                  index$.MODULE$.format().raw("\n                      "),
                  index$.MODULE$.format().raw("</strong>\n                    </label>\n                  </div>\n                  <div class=\"controls\" style=\"padding-left:20px;\">\n                    <label class=\"checkbox\">\n                      <input type=\"checkbox\" name=\"tokens["),
                  index$.MODULE$._display_(BoxesRunTime.boxToInteger(ith)),
                  index$.MODULE$.format().raw("].restrictToken\" data-tokenid=\""),
                  index$.MODULE$._display_(product, ManifestFactory$.MODULE$.classType(Html.class)),
                  index$.MODULE$.format().raw("\" class=\"restrict-token lictypes  "),
                  index$.MODULE$._display_(JavaConversions$.MODULE$.asScalaSet((Set) JavaConversions$.MODULE$.mapAsScalaMap(this.outer.licenseTypesByProduct).apply(product))
                      .map(new index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$17(this), Set$.MODULE$.canBuildFrom()),
		  ManifestFactory$.MODULE$.classType(Html.class)
                  ),
		  index$.MODULE$.format().raw("\"\n                        "),
		  index$.MODULE$._display_(JavaConversions$.MODULE$.mapAsScalaMap(this.outer.form.data()).contains(new scala.collection.mutable.StringBuilder()
					     .append("tokens[")
					     .append(BoxesRunTime.boxToInteger(ith))
					     .append("].maxUsers")
					     .toString())
            ?
          index$.MODULE$._display_(
            Seq$.MODULE$.apply(
              Predef$.MODULE$.genericWrapArray(
                new Object[] { index$.MODULE$.format().raw("checked=\"checked\" ")})),
           ManifestFactory$.MODULE$.classType(Html.class)
          ) :
          BoxedUnit.UNIT,
          ManifestFactory$.MODULE$.classType(Html.class)
        ),
        index$.MODULE$.format().raw(">\n                      Restrict number of users in this team to\n                    </label>\n                    "),
        index$.MODULE$._display_(
          input$.MODULE$.apply(
	    PlayMagicForJava$.MODULE$.javaFieldtoScalaField(
              this.outer.form.apply(new scala.collection.mutable.StringBuilder()
              .append("tokens[")
              .append(BoxesRunTime.boxToInteger(ith))
              .append("].maxUsers")
              .toString())),
	    Predef$.MODULE$.wrapRefArray(new Tuple2[] {
	      Predef.ArrowAssoc$.MODULE$.
		$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(labelSymbol), "")
            }),
            new index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$18(this, product),
            index$.MODULE$.fieldConstructor(),
            PlayMagicForJava$.MODULE$.implicitJavaLang()
            )
        ),
        index$.MODULE$.format().raw("\n                  "),
        index$.MODULE$.format().raw("</div>\n                </div>\n              ")
        }
	    )
	  ),
	  ManifestFactory$.MODULE$.classType(Html.class)
        );
	} else {
	    throw new MatchError(pair);
	}
	return html;

    }

    /**
     * Lets the nested checkbox and number-input functions read form and licenseTypesByProduct
     * without holding index$$anonfun$apply$10 themselves.
     */
    public index$$anonfun$apply$10 getOuter() {
        return outer;
    }

    @Override
    public final Object apply(Object v1) {
        // The unchecked cast assumes a Tuple2 whose second element is a boxed Integer, as
        // zipWithIndex produces.
        return this.renderEntry((Tuple2<Product, Object>)v1);
    }

    public index$$anonfun$apply$10$$anonfun$apply$13(index$$anonfun$apply$10 outer) {
        this.outer = outer;
    }

}
