/*
 * Turns a parsed id into a Handler. The boxed apply unboxes the id, and the typed apply captures
 * it in a deferred regenerate call, which it passes to the invoker from Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$82 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Handler apply(long id) {
        return Routes$.MODULE$.Routes$$controllers_AccessTokens_regenerate81_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$82$$anonfun$apply$82(this, id));
    }

    // Unboxes the generic argument and delegates to the typed apply.
    @Override
    public final Object apply(Object boxedId) {
        // A null argument unboxes to 0L, and a value that is not a Long throws ClassCastException.
        return apply(BoxesRunTime.unboxToLong(boxedId));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$82(Routes$$anonfun$routes$1 outer) {
    }
}
