/*
 * Deferred call to ChartsController.getTimeSavedSeriesCSV, the CSV counterpart of the time-saved
 * series action. Applying it returns that action's Result.
 */
package unnamed;

import controllers.ChartsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$112$$anonfun$apply$112 extends AbstractFunction0<Result>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply()
    {
        return ChartsController.getTimeSavedSeriesCSV();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$112$$anonfun$apply$112(Routes$$anonfun$routes$1$$anonfun$applyOrElse$112 outer)
    {
    }
}
