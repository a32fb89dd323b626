/*
 * A one-argument route function for the delete route: apply takes the subnet string, captures it
 * in a new deferred controller call and hands that to the ipRestrictionsDelete invoker on
 * Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$47 extends AbstractFunction1<String, Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply(final String subnet) {
        return Routes$.MODULE$.Routes$$controllers_SettingsController_ipRestrictionsDelete46_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$47$$anonfun$apply$47(this, subnet));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$47(Routes$$anonfun$routes$1 outer) {}
}
