/*
 * Renders one product's "time saved" report entry and is the function mapped over the product list
 * by submenu$$anonfun$apply$5. It reads selectedItem through the outer function rather than
 * holding its own copy. For products that do not support time-saved reports it returns only
 * whitespace.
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
public final class submenu$$anonfun$apply$5$$anonfun$apply$6 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * The enclosing product-list function; its public selectedItem is read on each call.
     */
    private final submenu$$anonfun$apply$5 outer;

    /**
     * Every call yields three slots: leading whitespace, the entry or nothing, and trailing
     * whitespace, so unsupported products still add whitespace to the list. A null product throws
     * NullPointerException at supportsTimeSaved.
     */
    public final Html renderTimeSavedItem(Product product) {
        Object[] seqParam = new Object[3];
        seqParam[0] = submenu$.MODULE$.format().raw("\n        ");
        Object timeSavedItem;
        if(product.supportsTimeSaved()) {
            Object[] seqParam2 = new Object[8];
            seqParam2[0] = submenu$.MODULE$.format().raw("\n          ");
            seqParam2[1] = submenu$.MODULE$.format().raw("<li ");
            String selected = this.outer.selectedItem;
            // The matching name is productName + ": " + "Time Saved". For a product named "Foo" it
            // is "Foo: Time Saved", while the visible label below reads "Foo: time saved". Only
            // the capitalized form, passed as selectedItem, highlights the entry.
            String itemName = new scala.collection.mutable.StringBuilder().append(product.getProductName()).append(": ").append("Time Saved").toString();
            seqParam2[2] = submenu$.MODULE$._display_((selected == null ? itemName == null : selected.equals(itemName)) ?
                submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{submenu$.MODULE$.format().raw("class=\"active\"")})), ManifestFactory$.MODULE$.classType(Html.class)) :
                BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class));
            seqParam2[3] = submenu$.MODULE$.format().raw("><a href=\"");
            seqParam2[4] = submenu$.MODULE$._display_(routes.ChartsController.timeSaved(product.getUrlName()), ManifestFactory$.MODULE$.classType(Html.class));
            seqParam2[5] = submenu$.MODULE$.format().raw("\">");
            // The product name goes through _display_ and is therefore HTML-escaped, unlike the
            // surrounding raw markup.
            seqParam2[6] = submenu$.MODULE$._display_(product.getProductName());
            seqParam2[7] = submenu$.MODULE$.format().raw(": time saved</a></li>\n        ");
            timeSavedItem = submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(seqParam2)), ManifestFactory$.MODULE$.classType(Html.class));
        } else {
            timeSavedItem = BoxedUnit.UNIT;
        }

        seqParam[1] = submenu$.MODULE$._display_(timeSavedItem, ManifestFactory$.MODULE$.classType(Html.class));
        seqParam[2] = submenu$.MODULE$.format().raw("\n      ");
        return submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(seqParam)), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object v1) {
        // The argument is cast to Product, so a list holding any other type fails here with
        // ClassCastException.
        return this.renderTimeSavedItem((Product)v1);
    }

    /**
     * outer supplies selectedItem. A null outer throws NullPointerException here, never later
     * during rendering.
     */
    public submenu$$anonfun$apply$5$$anonfun$apply$6(submenu$$anonfun$apply$5 outer) {
        if(outer == null) {
            throw null;
        } else {
            this.outer = outer;
        }
    }
}
