/*
 * Holds SettingsController.ipRestrictionsUpdate behind a no-argument function, so the update
 * action runs only when apply is called and its Result is returned unchanged.
 */
package unnamed;

import controllers.SettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$44$$anonfun$apply$44 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return SettingsController.ipRestrictionsUpdate();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$44$$anonfun$apply$44(Routes$$anonfun$routes$1$$anonfun$applyOrElse$44 outer) {}
}
