/*
 * Creates the Handler for the miscSettingsIndex route by building a fresh deferred controller call
 * on each apply and passing it to the matching invoker on Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$48 extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_SettingsController_miscSettingsIndex47_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$48$$anonfun$apply$48(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$48(Routes$$anonfun$routes$1 outer) {}
}
