/*
 * Wraps Permissions.save in a no-argument function, so the save action runs only when apply is
 * called and its Result is returned unchanged.
 */
package unnamed;

import controllers.Permissions;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$56$$anonfun$apply$56 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return Permissions.save();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$56$$anonfun$apply$56(Routes$$anonfun$routes$1$$anonfun$applyOrElse$56 outer) {}
}
