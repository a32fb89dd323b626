/*
 * Turns a product name captured from the request path into a Play Handler. The Handler runs the
 * usage-history chart action for that product.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$103 extends AbstractFunction1<String, Handler>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply(String productName)
    {
        // The controller is not called here. The thunk captures productName, and the
        // usageHistory102 invoker decides when it runs.
        return Routes$.MODULE$.Routes$$controllers_ChartsController_usageHistory102_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$103$$anonfun$apply$103(this, productName));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$103(Routes$$anonfun$routes$1 outer)
    {
    }
}
