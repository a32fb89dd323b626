/*
 * A no-argument function that returns the Result of the static controllers.Application.logout();
 * the handler for route index 3 creates one on each apply and passes it to the logout3 invoker.
 */
package unnamed;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$4$$anonfun$apply$4 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return controllers.Application.logout();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$4$$anonfun$apply$4(Routes$$anonfun$routes$1$$anonfun$applyOrElse$4 outer) {}
}
