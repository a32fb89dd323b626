/*
 * A no-argument function that holds one product name. When applied, it calls
 * ChartsController.timeSaved with that name and returns the controller's Result unchanged.
 */
package unnamed;

import controllers.ChartsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$104$$anonfun$apply$104 extends AbstractFunction0<Result>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply()
    {
        return ChartsController.timeSaved(productName);
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$104$$anonfun$apply$104(Routes$$anonfun$routes$1$$anonfun$applyOrElse$104 outer, String productName)
    {
        this.productName = productName;
    }

    /**
     * Set once in the constructor, so every apply call forwards the same name, including a null
     * one.
     */
    private final String productName;
}
