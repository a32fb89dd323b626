/*
 * Turns a route parameter into the Handler for controllers.Permissions.delete. The Object overload
 * unboxes the id, and apply(long) wraps it in a DeletePermissionCall for the invoker taken from
 * the Routes$ singleton.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class DeletePermissionHandler extends AbstractFunction1<Object, Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * For id 5, this builds DeletePermissionCall(5), and Permissions.delete(5L) runs only when the
     * invoker applies that Call.
     */
    public final Handler apply(long id) {
        return Routes$.MODULE$.Routes$$controllers_Permissions_delete58_invoker().call(
            new DeletePermissionCall(this, id));
    }

    // Unboxes the route parameter and delegates to apply(long)
    @Override
    public final Handler apply(Object id) {
        // unboxToLong casts to Long, so an argument of another type throws ClassCastException, and
        // null becomes 0.
        return apply(BoxesRunTime.unboxToLong(id));
    }

    public DeletePermissionHandler(Routes$$anonfun$routes$1 outer) {}
}
