/*
 * Exposes messageLine$.renderMessageLine as a no-argument Scala function. It captures nothing, so
 * the line is rendered when apply is called, not when the function is created.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class messageLine$$anonfun$f$1 extends AbstractFunction0<Html> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Html apply() {
        return messageLine$.INSTANCE.renderMessageLine();
    }
}
