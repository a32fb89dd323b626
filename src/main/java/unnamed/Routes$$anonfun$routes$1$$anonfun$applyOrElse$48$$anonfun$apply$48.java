/*
 * Wraps SettingsController.miscSettingsIndex in a no-argument function whose apply calls the
 * action and returns its Result; nothing runs until apply is called.
 */
package unnamed;

import controllers.SettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$48$$anonfun$apply$48 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return SettingsController.miscSettingsIndex();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$48$$anonfun$apply$48(Routes$$anonfun$routes$1$$anonfun$applyOrElse$48 outer) {}
}
