/*
 * A serializable no-argument function whose apply calls LeaseDeletion.delete with an id taken from
 * Routes$ and returns its Result.
 */
package unnamed;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$Routes$$controllers_LeaseDeletion_delete86_invoker$1 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result apply() {
        // The id passes through unboxToLong and then long2Long, so delete receives a
        // java.lang.Long built from that value.
        return controllers.LeaseDeletion.delete(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
    }
}
