/*
 * Returns the Handler for the databaseBackup route by passing a fresh deferred call of that action
 * to its invoker held by Routes$.MODULE$ on every apply.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$50 extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_SettingsController_databaseBackup49_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$50$$anonfun$apply$50(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$50(Routes$$anonfun$routes$1 outer) {}
}
