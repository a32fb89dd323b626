/*
 * Deferred call to ChartsController.getSeatsInUseSeries. Applying it returns that action's Result.
 * The route takes no parameters, so nothing is stored.
 */
package unnamed;

import controllers.ChartsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$110$$anonfun$apply$110 extends AbstractFunction0<Result>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply()
    {
        return ChartsController.getSeatsInUseSeries();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$110$$anonfun$apply$110(Routes$$anonfun$routes$1$$anonfun$applyOrElse$110 outer)
    {
    }
}
