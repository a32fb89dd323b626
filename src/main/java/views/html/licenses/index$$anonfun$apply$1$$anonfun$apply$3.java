/*
 * A no-argument function that keeps no state and passes each call on to opt$.fallback(), giving a
 * license row's cell its fallback content.
 */
package views.html.licenses;

import play.core.enhancers.PropertiesEnhancer;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

import views.html.utils.opt$;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$1$$anonfun$apply$3 extends AbstractFunction0 implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Object apply() {
        return opt$.MODULE$.fallback();
    }

    public index$$anonfun$apply$1$$anonfun$apply$3(index$$anonfun$apply$1 outer) {}
}
