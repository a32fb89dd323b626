/*
 * Builds the Handler for the doDatabaseBackup route: every apply wraps the action in a new
 * deferred call and hands it to its invoker on Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$52 extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_SettingsController_doDatabaseBackup51_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$52$$anonfun$apply$52(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$52(Routes$$anonfun$routes$1 outer) {}
}
