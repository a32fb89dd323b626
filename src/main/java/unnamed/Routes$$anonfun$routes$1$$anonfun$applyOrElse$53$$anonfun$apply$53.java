/*
 * Wraps SettingsController.doDatabaseExport in a no-argument function, so the export runs only
 * when apply is called and its Result is returned as is.
 */
package unnamed;

import controllers.SettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$53$$anonfun$apply$53 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return SettingsController.doDatabaseExport();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$53$$anonfun$apply$53(Routes$$anonfun$routes$1$$anonfun$applyOrElse$53 outer) {}
}
