/*
 * Wraps SettingsController.ipRestrictionsIndex in a no-argument function, so the controller action
 * runs only when apply is called, not when this object is created.
 */
package unnamed;

import controllers.SettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$43$$anonfun$apply$43 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return SettingsController.ipRestrictionsIndex();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$43$$anonfun$apply$43(Routes$$anonfun$routes$1$$anonfun$applyOrElse$43 outer) {}
}
