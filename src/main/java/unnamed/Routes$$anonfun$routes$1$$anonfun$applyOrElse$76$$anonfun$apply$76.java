/*
 * Holds a deferred AccessTokens.ajaxValidateEmail call with no captured arguments. The controller
 * runs only when apply is invoked.
 */
package unnamed;

import controllers.AccessTokens;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$76$$anonfun$apply$76 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return AccessTokens.ajaxValidateEmail();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$76$$anonfun$apply$76(Routes$$anonfun$routes$1$$anonfun$applyOrElse$76 outer) {
    }
}
