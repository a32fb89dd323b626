/*
 * Builds the Handler for the ipRestrictionsIndex route: each apply creates a new deferred
 * controller call and passes it to the matching invoker held by Routes$.MODULE$, returning the
 * Handler that the invoker's call yields.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$43 extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_SettingsController_ipRestrictionsIndex42_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$43$$anonfun$apply$43(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$43(Routes$$anonfun$routes$1 outer) {}
}
