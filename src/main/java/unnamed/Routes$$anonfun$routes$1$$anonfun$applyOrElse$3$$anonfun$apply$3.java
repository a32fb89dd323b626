/*
 * A serializable no-argument function. When applied, it calls
 * controllers.Application.authenticate() and returns its Result; the enclosing handler function
 * passes it to the authenticate invoker.
 */
package unnamed;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$3$$anonfun$apply$3 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return controllers.Application.authenticate();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$3$$anonfun$apply$3(Routes$$anonfun$routes$1$$anonfun$applyOrElse$3 outer) {}
}
