/*
 * Renders one product's "seats in use" report entry for the product list in
 * submenu$$anonfun$apply$5, reading selectedItem through the outer function. Unlike the time-saved
 * entry it has no support check, so every product passed in gets an entry.
 */
package views.html.layout;

import controllers.routes;

import models.Product;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;

@PropertiesEnhancer.RewrittenAccessor
public final class submenu$$anonfun$apply$5$$anonfun$apply$7 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    private final submenu$$anonfun$apply$5 outer;

    public final Html renderSeatsItem(Product product) {
        Object[] seqParam = new Object[9];
        seqParam[0] = submenu$.MODULE$.format().raw("\n        ");
        seqParam[1] = submenu$.MODULE$.format().raw("<li ");
        String selected = this.outer.selectedItem;
        // For a product named "Foo" the matching name is "Foo: Seats in Use", while the visible
        // text is "Foo seats". Pages must pass the former as selectedItem to highlight the entry.
        String itemName = new scala.collection.mutable.StringBuilder().append(product.getProductName()).append(": ").append("Seats in Use").toString();
        seqParam[2] = submenu$.MODULE$._display_((selected == null ? itemName == null : selected.equals(itemName)) ?
            submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{submenu$.MODULE$.format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) :
            BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
        seqParam[3] = submenu$.MODULE$.format().raw("><a href=\"");
        // The route is built from the product's URL name, while the label uses getProductName, so
        // the two values come from separate getters.
        seqParam[4] = submenu$.MODULE$._display_(routes.ChartsController.seatsInUse(product.getUrlName()), ManifestFactory$.MODULE$.classType(Html.class));
        seqParam[5] = submenu$.MODULE$.format().raw("\">");
        seqParam[6] = submenu$.MODULE$._display_(product.getProductName());
        seqParam[7] = submenu$.MODULE$.format().raw(" ");
        seqParam[8] = submenu$.MODULE$.format().raw("seats</a></li>\n      ");
        return submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(seqParam)), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object v1) {
        return this.renderSeatsItem((Product)v1);
    }

    /**
     * Same null guard as the sibling time-saved function: a null outer throws NullPointerException
     * in the constructor.
     */
    public submenu$$anonfun$apply$5$$anonfun$apply$7(submenu$$anonfun$apply$5 outer) {
        if(outer == null) {
            throw null;
        } else {
            this.outer = outer;
        }
    }
}
