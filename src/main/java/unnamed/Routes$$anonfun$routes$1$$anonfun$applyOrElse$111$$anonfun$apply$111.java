/*
 * Deferred call to ChartsController.getTimeSavedSeries. Applying it returns that action's Result.
 * No fields are captured because the route has no path parameters.
 */
package unnamed;

import controllers.ChartsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$111$$anonfun$apply$111 extends AbstractFunction0<Result>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply()
    {
        return ChartsController.getTimeSavedSeries();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$111$$anonfun$apply$111(Routes$$anonfun$routes$1$$anonfun$applyOrElse$111 outer)
    {
    }
}
