/*
 * Stores the requested backup file name and, when apply runs, passes it unchanged to
 * SettingsController.backupFileGet, returning that action's Result.
 */
package unnamed;

import controllers.SettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$51$$anonfun$apply$51 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final String name;

    @Override
    public final Result apply() {
        return SettingsController.backupFileGet(this.name);
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$51$$anonfun$apply$51(Routes$$anonfun$routes$1$$anonfun$applyOrElse$51 outer,
            String name) {
        // The name is fixed here; each later apply call asks for this same file.
        this.name = name;
    }
}
