/*
 * A serializable no-argument function whose apply calls LdapController.delete with an id taken
 * from Routes$ and returns that action's Result.
 */
package unnamed;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$Routes$$controllers_LdapController_delete15_invoker$1 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result apply() {
        // The value is unboxed to a primitive long and then rewrapped as java.lang.Long, because
        // delete takes a boxed Long.
        return controllers.LdapController.delete(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
    }
}
