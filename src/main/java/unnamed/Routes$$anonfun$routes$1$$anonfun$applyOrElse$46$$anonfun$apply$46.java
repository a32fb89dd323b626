/*
 * Defers SettingsController.ipRestrictionsAdd until apply is invoked, then returns that action's
 * Result; creating the object does not run the add action.
 */
package unnamed;

import controllers.SettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$46$$anonfun$apply$46 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return SettingsController.ipRestrictionsAdd();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$46$$anonfun$apply$46(Routes$$anonfun$routes$1$$anonfun$applyOrElse$46 outer) {}
}
