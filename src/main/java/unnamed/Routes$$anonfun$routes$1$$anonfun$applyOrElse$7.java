/*
 * Builds the Handler for route index 6, whose view value is fixed by the routes function: apply
 * receives that view and passes a RebelUsersCall built from this and view to the users6 invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$7 extends AbstractFunction1<String, Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply(String view) {
        return Routes$.MODULE$.Routes$$controllers_RebelUsers_users6_invoker().call(new RebelUsersCall(this, view));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$7(Routes$$anonfun$routes$1 outer) {}
}
