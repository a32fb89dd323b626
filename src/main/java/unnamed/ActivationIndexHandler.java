/*
 * Builds the route Handler for controllers.Activation.index by taking its invoker from the Routes$
 * singleton and passing it a new ActivationIndexCall.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ActivationIndexHandler extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        // Nothing is evaluated here. The invoker receives the Call unevaluated and decides when to
        // run the controller.
        return Routes$.MODULE$.Routes$$controllers_Activation_index65_invoker().call(
            new ActivationIndexCall(this));
    }

    public ActivationIndexHandler(Routes$$anonfun$routes$1 outer) {}
}
