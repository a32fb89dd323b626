/*
 * Maps the route's view string to a Handler by capturing it in a deferred RebelUsers.users call
 * and passing that to the invoker from Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$8 extends AbstractFunction1<String, Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply(String view) {
        // View is neither checked nor changed before it is captured.
        return Routes$.MODULE$.Routes$$controllers_RebelUsers_users7_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$8$$anonfun$apply$8(this, view));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$8(Routes$$anonfun$routes$1 outer) {
    }
}
