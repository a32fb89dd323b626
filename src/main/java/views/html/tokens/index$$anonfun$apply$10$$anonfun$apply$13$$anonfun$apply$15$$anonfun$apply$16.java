/*
 * Builds the same space-prefixed LicenseType fragment as the other renderLicenseType functions,
 * here for the class attribute of the enable-token checkbox in
 * index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$15.
 */
package views.html.tokens;

import com.talnolio.ls.licensing.LicenseType;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$15$$anonfun$apply$16 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * The caller collects the results into a mutable Set, so two types with identical string forms
     * yield a single fragment.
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

    public index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$15$$anonfun$apply$16(index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$15 outer) {}

}
