/*
 * Serves a route with no parameters: apply captures ajaxValidateEmail in a deferred call and
 * passes it to the matching invoker from Routes$.MODULE$, returning the Handler that invoker
 * produces.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$76 extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_AccessTokens_ajaxValidateEmail75_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$76$$anonfun$apply$76(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$76(Routes$$anonfun$routes$1 outer) {
    }
}
