/*
 * Builds the Handler for route index 85, whose id comes from the request path as a long: the
 * primitive apply wraps this and id in an apply$86 function for the update85 invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$86 extends AbstractFunction1<Object, Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Handler apply(long id) {
        return Routes$.MODULE$.Routes$$controllers_Leases_update85_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$86$$anonfun$apply$86(this, id));
    }

    @Override
    public final Handler apply(Object id) {
        return apply(BoxesRunTime.unboxToLong(id));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$86(Routes$$anonfun$routes$1 outer) {}
}
