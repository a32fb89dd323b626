/*
 * Turns a route parameter into the Handler for controllers.Licenses.delete. The Object overload
 * unboxes the id, and apply(long) wraps it in a DeleteLicenseCall for the invoker taken from the
 * Routes$ singleton.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class DeleteLicenseHandler extends AbstractFunction1<Object, Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Each call captures its id in a new DeleteLicenseCall, so handlers made for different ids
     * share no state.
     */
    public final Handler apply(long id) {
        return Routes$.MODULE$.Routes$$controllers_Licenses_delete61_invoker().call(
            new DeleteLicenseCall(this, id));
    }

    // Unboxes the route parameter and delegates to apply(long)
    @Override
    public final Handler apply(Object id) {
        // unboxToLong casts to Long: a value of any other type throws ClassCastException, and null
        // becomes 0.
        return apply(BoxesRunTime.unboxToLong(id));
    }

    public DeleteLicenseHandler(Routes$$anonfun$routes$1 outer) {}
}
