/*
 * Creates the Handler for the permissions save route: each apply wraps the save action in a new
 * deferred call and hands it to the save invoker on Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$56 extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_Permissions_save55_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$56$$anonfun$apply$56(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$56(Routes$$anonfun$routes$1 outer) {}
}
