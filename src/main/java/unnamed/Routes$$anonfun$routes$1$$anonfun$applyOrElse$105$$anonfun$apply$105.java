/*
 * Holds a product name and, when applied, passes it to ChartsController.timeSaved. It returns that
 * action's Result, the same action the applyOrElse$104 thunk reaches.
 */
package unnamed;

import controllers.ChartsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$105$$anonfun$apply$105 extends AbstractFunction0<Result>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply()
    {
        return ChartsController.timeSaved(productName);
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$105$$anonfun$apply$105(Routes$$anonfun$routes$1$$anonfun$applyOrElse$105 outer, String productName)
    {
        this.productName = productName;
    }

    /**
     * Fixed at construction. Repeated apply calls always use this value rather than reading any
     * shared state.
     */
    private final String productName;
}
