/*
 * Builds the route Handler for controllers.Application.version by taking its invoker from the
 * Routes$ singleton and passing it a new VersionCall.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class VersionHandler extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        // The controller does not run here; it runs only when the invoker applies the passed Call.
        return Routes$.MODULE$.Routes$$controllers_Application_version5_invoker().call(
            new VersionCall(this));
    }

    public VersionHandler(Routes$$anonfun$routes$1 outer) {}
}
