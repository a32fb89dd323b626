/*
 * Serves a route that takes no parameters: apply builds a deferred AccessTokens.index call and
 * passes it to the matching invoker from Routes$.MODULE$, returning the Handler that invoker
 * produces.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$73 extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_AccessTokens_index72_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$73$$anonfun$apply$73(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$73(Routes$$anonfun$routes$1 outer) {
    }
}
