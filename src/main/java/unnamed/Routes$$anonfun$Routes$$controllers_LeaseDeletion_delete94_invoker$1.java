/*
 * A serializable no-argument function that calls LeaseDeletion.delete, like the delete86 invoker,
 * with an id taken from Routes$.
 */
package unnamed;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$Routes$$controllers_LeaseDeletion_delete94_invoker$1 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result apply() {
        // The value from fakeValue() is unboxed to long and boxed again as java.lang.Long for
        // delete.
        return controllers.LeaseDeletion.delete(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
    }
}
