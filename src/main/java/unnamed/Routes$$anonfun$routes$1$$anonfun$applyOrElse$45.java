/*
 * A two-argument route function for editing an IP restriction: given the new and old range
 * strings, it wraps them in a deferred ipRestrictionsEdit call and passes that to the edit invoker
 * on Routes$.MODULE$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$45 extends AbstractFunction2<String, String, Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply(final String newIpRange, final String oldIpRange) {
        return Routes$.MODULE$.Routes$$controllers_SettingsController_ipRestrictionsEdit44_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$45$$anonfun$apply$45(this, newIpRange, oldIpRange));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$45(Routes$$anonfun$routes$1 outer) {}
}
