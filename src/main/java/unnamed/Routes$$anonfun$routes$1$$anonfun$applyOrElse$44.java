/*
 * Produces the Handler for the ipRestrictionsUpdate route: every apply builds a new deferred
 * update call and gives it to the update invoker on Routes$.MODULE$, returning whatever Handler
 * comes back.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$44 extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_SettingsController_ipRestrictionsUpdate43_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$44$$anonfun$apply$44(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$44(Routes$$anonfun$routes$1 outer) {}
}
