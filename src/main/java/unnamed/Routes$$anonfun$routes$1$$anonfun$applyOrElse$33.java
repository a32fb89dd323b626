/*
 * Builds the Handler for route index 32, which binds no request parameters: apply gives a new
 * notificationOpened32 invoker$1 function to the call of the Routes$ singleton's
 * notificationOpened32 invoker and returns that call's result.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$33 extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_NotificationsController_notificationOpened32_invoker().call(new Routes$$anonfun$Routes$$controllers_NotificationsController_notificationOpened32_invoker$1());
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$33(Routes$$anonfun$routes$1 outer) {}
}
