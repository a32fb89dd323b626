/*
 * Produces the Play Handler for the time-saved series route. It wraps a no-argument
 * getTimeSavedSeries thunk for the getTimeSavedSeries110 invoker on Routes$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$111 extends AbstractFunction0<Handler>
    implements Serializable
{

    /**
     * Fixed at zero. Serialized instances stay compatible only while this value is unchanged.
     */
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply()
    {
        return Routes$.MODULE$.Routes$$controllers_ChartsController_getTimeSavedSeries110_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$111$$anonfun$apply$111(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$111(Routes$$anonfun$routes$1 outer)
    {
    }
}
