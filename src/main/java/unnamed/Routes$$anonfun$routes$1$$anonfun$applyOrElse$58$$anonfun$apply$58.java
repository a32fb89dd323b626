/*
 * Defers Permissions.updatePermission until apply is called, then returns the Result that action
 * produces; creating the object runs nothing.
 */
package unnamed;

import controllers.Permissions;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$58$$anonfun$apply$58 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return Permissions.updatePermission();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$58$$anonfun$apply$58(Routes$$anonfun$routes$1$$anonfun$applyOrElse$58 outer) {}
}
