/*
 * Produces the Handler for the seats-in-use CSV route. It gives the getSeatsInUseSeriesCSV112
 * invoker a thunk that calls the CSV action with no arguments.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$113 extends AbstractFunction0<Handler>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply()
    {
        // The controller is not called here. Only the invoker runs the thunk.
        return Routes$.MODULE$.Routes$$controllers_ChartsController_getSeatsInUseSeriesCSV112_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$113$$anonfun$apply$113(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$113(Routes$$anonfun$routes$1 outer)
    {
    }
}
