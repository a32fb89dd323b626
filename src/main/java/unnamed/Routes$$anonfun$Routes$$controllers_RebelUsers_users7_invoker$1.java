/*
 * A serializable no-argument function whose apply calls RebelUsers.users with a String taken from
 * Routes$.
 */
package unnamed;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_RebelUsers_users7_invoker$1 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result apply() {
        // fakeValue() returns an Object, so it is cast to String, which throws ClassCastException
        // for any other type.
        return controllers.RebelUsers.users((java.lang.String) Routes$.MODULE$.fakeValue());
    }
}
