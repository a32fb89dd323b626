/*
 * Delays SettingsController.miscSettingsSave until apply is called, then returns that action's
 * Result; building the object does not save anything.
 */
package unnamed;

import controllers.SettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$49$$anonfun$apply$49 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return SettingsController.miscSettingsSave();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$49$$anonfun$apply$49(Routes$$anonfun$routes$1$$anonfun$applyOrElse$49 outer) {}
}
