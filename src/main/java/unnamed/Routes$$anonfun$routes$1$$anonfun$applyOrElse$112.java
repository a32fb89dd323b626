/*
 * Builds the Handler for the time-saved CSV route. It hands a no-argument getTimeSavedSeriesCSV
 * thunk to the getTimeSavedSeriesCSV111 invoker, separate from the plain series invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$112 extends AbstractFunction0<Handler>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply()
    {
        // A fresh thunk is created on every apply, and it is run later by the invoker.
        return Routes$.MODULE$.Routes$$controllers_ChartsController_getTimeSavedSeriesCSV111_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$112$$anonfun$apply$112(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$112(Routes$$anonfun$routes$1 outer)
    {
    }
}
