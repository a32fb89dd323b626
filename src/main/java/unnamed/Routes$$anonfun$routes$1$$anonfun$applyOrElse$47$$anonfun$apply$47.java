/*
 * Captures the subnet string for the delete route and, only when apply is invoked, passes it
 * unchanged to SettingsController.ipRestrictionsDelete, returning that action's Result.
 */
package unnamed;

import controllers.SettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$47$$anonfun$apply$47 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Set once in the constructor, so repeated apply calls all delete the same subnet.
     */
    private final String subnet;

    @Override
    public final Result apply() {
        return SettingsController.ipRestrictionsDelete(this.subnet);
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$47$$anonfun$apply$47(Routes$$anonfun$routes$1$$anonfun$applyOrElse$47 outer,
            String subnet) {
        this.subnet = subnet;
    }
}
