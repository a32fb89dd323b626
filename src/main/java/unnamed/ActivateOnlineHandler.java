/*
 * Builds the route Handler for controllers.Activation.activateOnline by taking its invoker from
 * the Routes$ singleton and passing it a new ActivateOnlineCall.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ActivateOnlineHandler extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        // A fresh Call object is made on every apply(), and the controller runs only when the
        // invoker applies that object.
        return Routes$.MODULE$.Routes$$controllers_Activation_activateOnline66_invoker().call(
            new ActivateOnlineCall(this));
    }

    public ActivateOnlineHandler(Routes$$anonfun$routes$1 outer) {}
}
