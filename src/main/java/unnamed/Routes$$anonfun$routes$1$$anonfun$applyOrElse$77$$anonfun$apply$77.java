/*
 * Holds a route's id and defers AccessTokens.ajaxUpdateName until apply runs.
 */
package unnamed;

import controllers.AccessTokens;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$77$$anonfun$apply$77 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final long id;

    @Override
    public final Result apply() {
        // The primitive id is boxed to a java.lang.Long through Predef, so the controller never
        // receives null here.
        return AccessTokens.ajaxUpdateName(Predef$.MODULE$.long2Long(this.id));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$77$$anonfun$apply$77(Routes$$anonfun$routes$1$$anonfun$applyOrElse$77 outer, long id) {
        this.id = id;
    }
}
