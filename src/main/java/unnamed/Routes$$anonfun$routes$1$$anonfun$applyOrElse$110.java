/*
 * Builds the Handler for the seats-in-use series route. It gives the getSeatsInUseSeries109
 * invoker a thunk that calls the chart action with no arguments.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$110 extends AbstractFunction0<Handler>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply()
    {
        // The controller runs only when the invoker applies the thunk, not while this Handler is
        // being built.
        return Routes$.MODULE$.Routes$$controllers_ChartsController_getSeatsInUseSeries109_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$110$$anonfun$apply$110(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$110(Routes$$anonfun$routes$1 outer)
    {
    }
}
