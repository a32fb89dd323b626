/*
 * Produces the Handler for a second time-saved route. It pairs a deferred timeSaved call for the
 * path's product name with the separate timeSaved104 invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$105 extends AbstractFunction1<String, Handler>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply(String productName)
    {
        // Uses the timeSaved104 invoker, not timeSaved103, so this route is dispatched through its
        // own invoker even though the action is the same.
        return Routes$.MODULE$.Routes$$controllers_ChartsController_timeSaved104_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$105$$anonfun$apply$105(this, productName));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$105(Routes$$anonfun$routes$1 outer)
    {
    }
}
