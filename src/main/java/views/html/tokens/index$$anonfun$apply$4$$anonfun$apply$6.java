/*
 * Renders the product list for one team row: index$$anonfun$apply$4 maps each of the group's
 * tokens through apply, and the rendered pieces are concatenated into the product cell.
 */
package views.html.tokens;

import models.AccessToken;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$4$$anonfun$apply$6 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Only an active token produces output: a no-wrap span whose title is the product's full name
     * and whose text is its short name, followed by a line break, with both names escaped by
     * _display_. An inactive token produces only whitespace, so a group whose tokens are all
     * inactive shows an empty cell. The product is read only for active tokens.
     */
    public final Html renderToken(AccessToken token) {
        return index$.MODULE$._display_(
          Seq$.MODULE$.apply(
	    Predef$.MODULE$.genericWrapArray(
	      new Object[] {
		index$.MODULE$.format().raw("\n                  "),
		index$.MODULE$._display_(token.isActive() ?
		  index$.MODULE$._display_(
		    Seq$.MODULE$.apply(
		      Predef$.MODULE$.genericWrapArray(
		        new Object[] {
			  index$.MODULE$.format().raw("\n                    "),
		          index$.MODULE$.format().raw("<span class=\"no-wrap\" title=\""),
		          index$.MODULE$._display_(token.getProduct().getProductName()),
		          index$.MODULE$.format().raw("\">"),
			  index$.MODULE$._display_(token.getProduct().getShortName()),
		          index$.MODULE$.format().raw("</span><br/>\n                  ")
                        }
 	              )
		     ),
                     ManifestFactory$.MODULE$.classType(Html.class)
		   ) :
		   BoxedUnit.UNIT
		  ,
		  ManifestFactory$.MODULE$.classType(Html.class)),
		  index$.MODULE$.format().raw("\n                ")
		  }
		)
	     ),
	     ManifestFactory$.MODULE$.classType(Html.class)
         );
    }

    @Override
    public final Object apply(Object v1) {
        return this.renderToken((AccessToken)v1);
    }

    public index$$anonfun$apply$4$$anonfun$apply$6(index$$anonfun$apply$4 outer) {}

}
