/*
 * Holds Permissions.index behind a no-argument function whose apply calls it and returns its
 * Result; constructing the object runs nothing.
 */
package unnamed;

import controllers.Permissions;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$54$$anonfun$apply$54 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return Permissions.index();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$54$$anonfun$apply$54(Routes$$anonfun$routes$1$$anonfun$applyOrElse$54 outer) {}
}
