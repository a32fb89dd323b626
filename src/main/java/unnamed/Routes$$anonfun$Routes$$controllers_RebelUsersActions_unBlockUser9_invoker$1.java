/*
 * A serializable no-argument function whose apply calls RebelUsersActions.unBlockUser with a user
 * id taken from Routes$.
 */
package unnamed;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$Routes$$controllers_RebelUsersActions_unBlockUser9_invoker$1 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result apply() {
        // unBlockUser takes a primitive long, so only unboxToLong is applied to fakeValue()'s
        // Object.
        return controllers.RebelUsersActions.unBlockUser(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue()));
    }
}
