/*
 * Holds SettingsController.databaseBackup behind a no-argument function, so the backup page action
 * runs only when apply is called and returns its Result.
 */
package unnamed;

import controllers.SettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$50$$anonfun$apply$50 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return SettingsController.databaseBackup();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$50$$anonfun$apply$50(Routes$$anonfun$routes$1$$anonfun$applyOrElse$50 outer) {}
}
