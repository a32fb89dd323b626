/*
 * Turns a Java list of products into the product-specific report entries of the side navigation.
 * submenu$ invokes it through TemplateMagic.defining with the products that have licenses.
 */
package views.html.layout;

import java.util.List;

import models.Product;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

/**
 * Renders the product-specific report entries. selectedItem is public so the nested per-product
 * functions can read it through outer.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class submenu$$anonfun$apply$5 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    public final String selectedItem;

    /**
     * Maps the list twice, first with the time-saved function and then with the seats function, so
     * entries are grouped by kind rather than by product. For products [A, B] the order is A time
     * saved, B time saved, A seats, B seats. Each mapping gets a new nested function whose outer
     * is this instance. An empty list yields only the whitespace fragments.
     */
    public final Html renderProductItems(List<Product> products) {
        return submenu$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{submenu$.MODULE$.format().raw("\n      "), submenu$.MODULE$._display_(JavaConversions$.MODULE$.asScalaBuffer(products).map(new submenu$$anonfun$apply$5$$anonfun$apply$6(this), (scala.collection.generic.CanBuildFrom) Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), submenu$.MODULE$.format().raw("\n      "), submenu$.MODULE$._display_(JavaConversions$.MODULE$.asScalaBuffer(products).map(new submenu$$anonfun$apply$5$$anonfun$apply$7(this), (scala.collection.generic.CanBuildFrom) Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), submenu$.MODULE$.format().raw("\n    ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object v1) {
        return this.renderProductItems((List)v1);
    }

    public submenu$$anonfun$apply$5(String selectedItem) {
        this.selectedItem = selectedItem;
    }
}
