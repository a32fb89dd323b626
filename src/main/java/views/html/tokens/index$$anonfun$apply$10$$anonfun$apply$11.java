/*
 * Renders the error banner above the product list of the add-team form. index$$anonfun$apply$10
 * passes the result of form.error("new-group-product-errors") through TemplateMagic.defining to
 * this function, and apply casts that value and calls renderError.
 */
package views.html.tokens;

import play.core.enhancers.PropertiesEnhancer;
import play.data.validation.ValidationError;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$10$$anonfun$apply$11 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * A null error yields only the surrounding whitespace. Otherwise the output is a div with
     * class alert alert-error holding error.message(). The message goes through _display_ as text,
     * so it is HTML-escaped, while the div tags are emitted raw.
     */
    public final Html renderError(ValidationError error) {
        return index$.MODULE$._display_(
	  Seq$.MODULE$.apply(
	    Predef$.MODULE$.genericWrapArray(
	      new Object[] {
		index$.MODULE$.format().raw("\n                "),
		index$.MODULE$._display_(
		  (error == null ? BoxedUnit.UNIT :
		   index$.MODULE$._display_(
		     Seq$.MODULE$.apply(
		       Predef$.MODULE$.genericWrapArray(
			 new Object[] {
			   index$.MODULE$.format().raw("\n                  "),
		           index$.MODULE$.format().raw("<div class=\"alert alert-error\">"),
		           index$.MODULE$._display_(error.message()),
		           index$.MODULE$.format().raw("</div>\n                ")
                         }
               	       )
             		),
		     ManifestFactory$.MODULE$.classType(Html.class)
		   )
                  ),
                  ManifestFactory$.MODULE$.classType(Html.class)
                ),
                index$.MODULE$.format().raw("\n              ")
	      }
	    )
          ),
	  ManifestFactory$.MODULE$.classType(Html.class)
        );
    }

    @Override
    public final Object apply(Object v1) {
        // The cast fails with ClassCastException for anything other than a ValidationError or
        // null.
        return this.renderError((ValidationError)v1);
    }

    public index$$anonfun$apply$10$$anonfun$apply$11(index$$anonfun$apply$10 outer) {}

}
