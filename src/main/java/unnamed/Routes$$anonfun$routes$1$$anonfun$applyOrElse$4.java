/*
 * Builds the Handler for route index 3: apply creates a new apply$4 function, which calls
 * controllers.Application.logout(), and passes it to the call of the Routes$ singleton's logout3
 * invoker, returning that call's result.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$4 extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_Application_logout3_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$4$$anonfun$apply$4(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$4(Routes$$anonfun$routes$1 outer) {}
}
