/*
 * Builds the Play Handler for a time-saved route from a product name in the path. It hands a
 * deferred timeSaved call to the timeSaved103 invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$104 extends AbstractFunction1<String, Handler>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply(String productName)
    {
        // Routes$.MODULE$ is the single instance of the Routes$ object, which holds the invokers.
        // A new thunk is built for each apply.
        return Routes$.MODULE$.Routes$$controllers_ChartsController_timeSaved103_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$104$$anonfun$apply$104(this, productName));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$104(Routes$$anonfun$routes$1 outer)
    {
    }
}
