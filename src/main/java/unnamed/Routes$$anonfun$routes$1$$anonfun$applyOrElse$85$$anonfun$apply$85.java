/*
 * Wraps Leases.create in a zero-argument function, so the controller runs only when apply is
 * invoked, and again on each call.
 */
package unnamed;

import controllers.Leases;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$85$$anonfun$apply$85 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return Leases.create();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$85$$anonfun$apply$85(Routes$$anonfun$routes$1$$anonfun$applyOrElse$85 outer) {
    }
}
