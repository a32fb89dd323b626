/*
 * A Scala one-argument function that keeps an AccessGroup exactly when isActive returns true, with
 * the result boxed so generic collection code can use it.
 */
package views.html.tokens;

import models.AccessGroup;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

/**
 * Selects the teams shown on the page: the active ones.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$1 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final boolean isShown(AccessGroup group) {
        return group.isActive();
    }

    @Override
    public final Object apply(Object v1) {
        // A non-AccessGroup argument fails with ClassCastException, and a null one with
        // NullPointerException in isShown.
        return BoxesRunTime.boxToBoolean(this.isShown((AccessGroup) v1));
    }
}
