/*
 * Route function for the permission ajaxUpdate route: the long overload wraps an id in a deferred
 * ajaxUpdate call and hands it to its invoker on Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$57 extends AbstractFunction1<Object, Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Handler apply(final long id) {
        return Routes$.MODULE$.Routes$$controllers_Permissions_ajaxUpdate56_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$57$$anonfun$apply$57(this, id));
    }

    // Unboxes the boxed route argument before dispatching.
    @Override
    public final Handler apply(final Object id) {
        // unboxToLong turns null into 0 and throws ClassCastException for a value that is not a
        // Long; a boxed 5 is dispatched as id 5.
        return apply(BoxesRunTime.unboxToLong(id));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$57(Routes$$anonfun$routes$1 outer) {}
}
