/*
 * Wraps controllers.Permissions.updatePermission as a serializable no-argument Scala function that
 * yields the controller's Result whenever it is applied.
 */
package unnamed;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class UpdatePermissionCall extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        // Takes no route arguments, so any input the controller needs must come from somewhere
        // other than this function.
        return controllers.Permissions.updatePermission();
    }
    public UpdatePermissionCall(UpdatePermissionHandler outer) {}
}
