/*
 * Captures a route's id and defers AccessTokens.ajaxUpdateSettings until apply runs.
 */
package unnamed;

import controllers.AccessTokens;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$78$$anonfun$apply$78 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final long id;

    @Override
    public final Result apply() {
        // Predef boxes the primitive id into a java.lang.Long, so the value passed on is never
        // null.
        return AccessTokens.ajaxUpdateSettings(Predef$.MODULE$.long2Long(this.id));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$78$$anonfun$apply$78(Routes$$anonfun$routes$1$$anonfun$applyOrElse$78 outer, long id) {
        this.id = id;
    }
}
