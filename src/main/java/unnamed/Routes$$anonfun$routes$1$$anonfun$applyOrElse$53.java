/*
 * Supplies the Handler for the doDatabaseExport route by handing a fresh deferred export call to
 * the matching invoker held by Routes$.MODULE$ on each apply.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$53 extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_SettingsController_doDatabaseExport52_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$53$$anonfun$apply$53(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$53(Routes$$anonfun$routes$1 outer) {}
}
