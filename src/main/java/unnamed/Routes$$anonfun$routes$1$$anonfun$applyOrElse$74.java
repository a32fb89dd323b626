/*
 * Turns the route's to string into a Handler by capturing it in a deferred Default$ redirect and
 * passing that to the redirect invoker held by Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$74 extends AbstractFunction1<String, Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply(String to) {
        // The target string is not checked here.
        return Routes$.MODULE$.Routes$$controllers_Default_redirect73_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$74$$anonfun$apply$74(this, to));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$74(Routes$$anonfun$routes$1 outer) {
    }
}
