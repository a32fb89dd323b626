/*
 * Renders one buy button per product, opening in a new tab. It is nested inside the license page's
 * functions and mapped over products.
 */
package views.html.licenses;

import com.talnolio.ls.util.email.MailTemplates;

import models.Product;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

/**
 * Link to the vendor's page where a license for the product can be bought.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$7$$anonfun$apply$8$$anonfun$apply$9 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Html renderBuyLink(Product product) {
        // The href is String.format applied to MailTemplates.BUY_URL_TEMPLATE, so the template's
        // placeholder receives getUrlName(). _display_ then escapes that href, and also the
        // product name shown after Get.
        return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                index$.MODULE$.format().raw("\n              <a class=\"btn\" target=\"_blank\" href=\""),
                index$.MODULE$._display_(String.format(MailTemplates.BUY_URL_TEMPLATE, product.getUrlName())),
                index$.MODULE$.format().raw("\">Get "),
                index$.MODULE$._display_(product.getProductName()),
                index$.MODULE$.format().raw("</a>")})),
                ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object v1) {
        // Any element that is not a Product fails with ClassCastException.
        return this.renderBuyLink((Product) v1);
    }

    public index$$anonfun$apply$7$$anonfun$apply$8$$anonfun$apply$9(index$$anonfun$apply$7$$anonfun$apply$8 outer) {}
}
