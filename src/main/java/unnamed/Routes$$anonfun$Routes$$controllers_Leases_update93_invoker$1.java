/*
 * A serializable no-argument function whose apply calls Leases.update with an id taken from
 * Routes$ and returns its Result.
 */
package unnamed;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$Routes$$controllers_Leases_update93_invoker$1 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result apply() {
        // unboxToLong turns fakeValue()'s Object into a long, and long2Long wraps it as the Long
        // that update takes.
        return controllers.Leases.update(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
    }
}
