/*
 * Returns the Handler for the permissions create route, passing a fresh deferred create call to
 * its invoker on Routes$.MODULE$ every time apply runs.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$55 extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_Permissions_create54_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$55$$anonfun$apply$55(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$55(Routes$$anonfun$routes$1 outer) {}
}
