/*
 * Wraps the popup template as a one-argument function: the untyped apply casts its argument to an
 * access group, failing with ClassCastException otherwise, and passes it to the singleton's
 * renderIpFilter.
 */
package views.html.tokens;

import models.AccessGroup;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

/**
 * Function form of the IP address filtering popup of an access group
 */
@PropertiesEnhancer.RewrittenAccessor
public final class subnetMaskPopup$$anonfun$f$1 extends AbstractFunction1
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    public final Html applyGroup(final AccessGroup group) {
        return subnetMaskPopup$.MODULE$.renderIpFilter(group);
    }

    @Override
    public final Object apply(Object v1) {
        return this.applyGroup((AccessGroup)v1);
    }
    
}
