/*
 * A one-argument route function for fetching a backup file: apply takes the name string, captures
 * it in a new deferred backupFileGet call and gives that to the matching invoker on
 * Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$51 extends AbstractFunction1<String, Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply(final String name) {
        return Routes$.MODULE$.Routes$$controllers_SettingsController_backupFileGet50_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$51$$anonfun$apply$51(this, name));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$51(Routes$$anonfun$routes$1 outer) {}
}
