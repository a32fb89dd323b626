/*
 * Delays Permissions.create until apply is invoked, then returns the Result that the create action
 * gives; building the object does not call it.
 */
package unnamed;

import controllers.Permissions;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$55$$anonfun$apply$55 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return Permissions.create();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$55$$anonfun$apply$55(Routes$$anonfun$routes$1$$anonfun$applyOrElse$55 outer) {}
}
