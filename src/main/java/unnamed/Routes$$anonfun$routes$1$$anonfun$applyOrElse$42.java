/*
 * Builds the Handler for route index 41, which takes no request parameters: apply passes a new
 * EmailSettingsControllerVerifyDomainInvoker to the call of the Routes$ singleton's verifyDomain41
 * invoker and returns its result.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$42 extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_EmailSettingsController_verifyDomain41_invoker().call(new EmailSettingsControllerVerifyDomainInvoker());
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$42(Routes$$anonfun$routes$1 outer) {}
}
