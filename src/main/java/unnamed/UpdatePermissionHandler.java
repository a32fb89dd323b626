/*
 * Builds the route Handler for controllers.Permissions.updatePermission by taking its invoker from
 * the Routes$ singleton and passing it a new UpdatePermissionCall.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class UpdatePermissionHandler extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        // The controller does not run here; it runs only when the invoker applies the passed Call.
        return Routes$.MODULE$.Routes$$controllers_Permissions_updatePermission57_invoker().call(
            new UpdatePermissionCall(this));
    }

    public UpdatePermissionHandler(Routes$$anonfun$routes$1 outer) {}
}
