/*
 * Builds the space-prefixed LicenseType fragment for the class attribute of the maxUsers number
 * input built by index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$18.
 */
package views.html.tokens;

import com.talnolio.ls.licensing.LicenseType;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$18$$anonfun$apply$19 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * The leading space keeps each fragment apart from the fixed lictypes class and from the next
     * fragment when the mapped set is concatenated.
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

    public index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$18$$anonfun$apply$19(index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$18 outer) {}

}
