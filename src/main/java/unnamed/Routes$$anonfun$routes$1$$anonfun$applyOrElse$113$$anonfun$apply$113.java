/*
 * Deferred call to ChartsController.getSeatsInUseSeriesCSV, the CSV counterpart of the
 * seats-in-use series. Applying it returns the action's Result.
 */
package unnamed;

import controllers.ChartsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$113$$anonfun$apply$113 extends AbstractFunction0<Result>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply()
    {
        return ChartsController.getSeatsInUseSeriesCSV();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$113$$anonfun$apply$113(Routes$$anonfun$routes$1$$anonfun$applyOrElse$113 outer)
    {
    }
}
