/*
 * Builds the route Handler for controllers.Activation.activateOffline by taking that action's
 * invoker from the Routes$ singleton and passing it a new ActivateOfflineCall.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ActivateOfflineHandler extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        // The controller does not run here: the Call is passed unevaluated, so the action executes
        // only when the invoker applies it.
        return Routes$.MODULE$.Routes$$controllers_Activation_activateOffline68_invoker().call(
            new ActivateOfflineCall(this));
    }

    public ActivateOfflineHandler(Routes$$anonfun$routes$1 outer) {}
}
