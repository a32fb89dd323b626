/*
 * Defers SettingsController.doDatabaseBackup until apply is called, so creating this object never
 * starts a backup; apply returns the action's Result.
 */
package unnamed;

import controllers.SettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$52$$anonfun$apply$52 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return SettingsController.doDatabaseBackup();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$52$$anonfun$apply$52(Routes$$anonfun$routes$1$$anonfun$applyOrElse$52 outer) {}
}
