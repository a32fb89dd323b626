/*
 * A serializable no-argument function whose apply calls RebelUsersActions.blockUser with a user id
 * taken from Routes$.
 */
package unnamed;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$Routes$$controllers_RebelUsersActions_blockUser8_invoker$1 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result apply() {
        // Unlike the Long-taking invokers, blockUser receives the primitive long from unboxToLong
        // directly, with no rewrapping.
        return controllers.RebelUsersActions.blockUser(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue()));
    }
}
