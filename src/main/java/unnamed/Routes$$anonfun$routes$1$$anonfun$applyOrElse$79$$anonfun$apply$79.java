/*
 * Keeps a route's id and defers AccessTokens.ajaxIpRestrictionsPopup until apply runs.
 */
package unnamed;

import controllers.AccessTokens;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$79$$anonfun$apply$79 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final long id;

    @Override
    public final Result apply() {
        // The primitive id is boxed to a java.lang.Long through Predef, so the controller always
        // gets a non-null id.
        return AccessTokens.ajaxIpRestrictionsPopup(Predef$.MODULE$.long2Long(this.id));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$79$$anonfun$apply$79(Routes$$anonfun$routes$1$$anonfun$applyOrElse$79 outer, long id) {
        this.id = id;
    }
}
