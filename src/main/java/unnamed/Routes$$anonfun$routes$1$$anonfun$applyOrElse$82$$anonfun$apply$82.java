/*
 * Holds a route's id and defers AccessTokens.regenerate until apply is invoked.
 */
package unnamed;

import controllers.AccessTokens;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$82$$anonfun$apply$82 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final long id;

    @Override
    public final Result apply() {
        // Predef boxes the primitive id into a java.lang.Long, so regenerate never receives null
        // from here.
        return AccessTokens.regenerate(Predef$.MODULE$.long2Long(this.id));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$82$$anonfun$apply$82(Routes$$anonfun$routes$1$$anonfun$applyOrElse$82 outer, long id) {
        this.id = id;
    }
}
