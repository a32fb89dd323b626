/*
 * Turns one LicenseType into a class-name fragment for the hidden product input rendered by
 * index$$anonfun$apply$10$$anonfun$apply$13.
 */
package views.html.tokens;

import com.talnolio.ls.licensing.LicenseType;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$14 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Puts a space before the type's string form. Mapping a product's set of types therefore gives
     * fragments like " X", which stay separate from the fixed lictypes class and from each other
     * once concatenated.
     */
    public final String renderLicenseType(LicenseType t) {
        return new scala.collection.mutable.StringBuilder()
                .append(" ")
                .append(t).toString();
    }

    @Override
    public final Object apply(Object v1) {
        return this.renderLicenseType((LicenseType)v1);
    }

    public index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$14(index$$anonfun$apply$10$$anonfun$apply$13 outer) {}

}
