/*
 * Builds the Handler for route index 4: apply creates a new apply$5 function, which calls
 * controllers.Application.shutdown(), and passes it to the call of the Routes$ singleton's
 * shutdown4 invoker, returning that call's result.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$5 extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_Application_shutdown4_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$5$$anonfun$apply$5(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$5(Routes$$anonfun$routes$1 outer) {}
}
