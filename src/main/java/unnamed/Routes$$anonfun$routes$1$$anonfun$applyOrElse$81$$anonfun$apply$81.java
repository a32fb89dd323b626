/*
 * Wraps AccessTokens.sendToken in a zero-argument function, so the controller is not called until
 * apply is invoked.
 */
package unnamed;

import controllers.AccessTokens;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$81$$anonfun$apply$81 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return AccessTokens.sendToken();
    }

    /**
     * The outer function is accepted but not kept.
     */
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$81$$anonfun$apply$81(Routes$$anonfun$routes$1$$anonfun$applyOrElse$81 outer) {
    }
}
