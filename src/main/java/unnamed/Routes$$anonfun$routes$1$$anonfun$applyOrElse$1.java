/*
 * When applied, asks the shared Routes$ object for the Dashboard index invoker and hands it a new
 * function that calls controllers.Dashboard.index(). It returns the resulting Handler.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$1 extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_Dashboard_index0_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$1$$anonfun$apply$1(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$1(Routes$$anonfun$routes$1 outer) {}
}
