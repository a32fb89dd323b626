/*
 * Maps an id to a Handler. The boxed apply unboxes the id to a long, and the typed apply wraps it
 * in a deferred ajaxUpdateSettings call for the invoker from Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$78 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Handler apply(long id) {
        return Routes$.MODULE$.Routes$$controllers_AccessTokens_ajaxUpdateSettings77_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$78$$anonfun$apply$78(this, id));
    }

    // Unboxes the generic argument and delegates to the typed apply.
    @Override
    public final Object apply(Object boxedId) {
        // A null argument becomes 0L, and a non-Long argument throws ClassCastException.
        return apply(BoxesRunTime.unboxToLong(boxedId));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$78(Routes$$anonfun$routes$1 outer) {
    }
}
