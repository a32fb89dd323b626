/*
 * Builds the space-prefixed LicenseType fragment for the class attribute of the restrict-token
 * checkbox in index$$anonfun$apply$10$$anonfun$apply$13.
 */
package views.html.tokens;

import com.talnolio.ls.licensing.LicenseType;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$17 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Concatenates a single space and String.valueOf of the type through a Scala StringBuilder,
     * giving " X" for a type whose string form is X.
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

    public index$$anonfun$apply$10$$anonfun$apply$13$$anonfun$apply$17(index$$anonfun$apply$10$$anonfun$apply$13 outer) {}

}
