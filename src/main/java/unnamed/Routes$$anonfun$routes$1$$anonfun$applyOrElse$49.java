/*
 * Yields the Handler for the miscSettingsSave route: each apply wraps the save action in a new
 * deferred call and hands it to the save invoker on Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$49 extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_SettingsController_miscSettingsSave48_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$49$$anonfun$apply$49(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$49(Routes$$anonfun$routes$1 outer) {}
}
