/*
 * Serves a parameterless route: apply wraps AccessTokens.save in a deferred call and hands it to
 * the save invoker from Routes$.MODULE$, returning whatever Handler that invoker builds from it.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$75 extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_AccessTokens_save74_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$75$$anonfun$apply$75(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$75(Routes$$anonfun$routes$1 outer) {
    }
}
