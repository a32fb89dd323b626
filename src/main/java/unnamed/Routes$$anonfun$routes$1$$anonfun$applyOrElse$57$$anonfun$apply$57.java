/*
 * Captures a primitive long id and, when apply runs, boxes it through Predef.long2Long and calls
 * Permissions.ajaxUpdate with it, returning that Result.
 */
package unnamed;

import controllers.Permissions;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$57$$anonfun$apply$57 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final long id;

    @Override
    public final Result apply() {
        // ajaxUpdate takes a boxed Long, so an id of 42 reaches it as a Long holding 42.
        return Permissions.ajaxUpdate(Predef$.MODULE$.long2Long(this.id));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$57$$anonfun$apply$57(Routes$$anonfun$routes$1$$anonfun$applyOrElse$57 outer,
            long id) {
        this.id = id;
    }
}
