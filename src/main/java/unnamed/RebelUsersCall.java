/*
 * Captures a view string and, when applied, passes it unchanged to controllers.RebelUsers.users,
 * returning that controller's Result.
 */
package unnamed;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class RebelUsersCall extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Fixed at construction and forwarded without checks, so a null or empty view reaches the
     * controller as given.
     */
    private final String view;
    @Override
    public final Result apply() {
        // The controller runs again on every apply(), each time with the same view.
        return controllers.RebelUsers.users(view);
    }
    public RebelUsersCall(Routes$$anonfun$routes$1$$anonfun$applyOrElse$7 outer, String view) {
        this.view = view;
    }
}
