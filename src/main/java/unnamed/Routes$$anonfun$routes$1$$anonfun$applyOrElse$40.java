/*
 * Builds the Handler for route index 39, which takes no request parameters: apply passes a new
 * EmailSettingsControllerEmailSettingsInvoker to the call of the Routes$ singleton's
 * emailSettings39 invoker and returns its result.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$40 extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_EmailSettingsController_emailSettings39_invoker().call(new EmailSettingsControllerEmailSettingsInvoker());
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$40(Routes$$anonfun$routes$1 outer) {}
}
