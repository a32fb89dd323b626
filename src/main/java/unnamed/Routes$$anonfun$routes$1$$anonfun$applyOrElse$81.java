/*
 * Serves a route with no parameters: apply builds a deferred AccessTokens.sendToken call and
 * passes it to the sendToken invoker from Routes$.MODULE$, returning the resulting Handler.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$81 extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_AccessTokens_sendToken80_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$81$$anonfun$apply$81(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$81(Routes$$anonfun$routes$1 outer) {
    }
}
