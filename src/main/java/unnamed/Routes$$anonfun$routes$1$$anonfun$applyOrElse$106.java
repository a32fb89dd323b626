/*
 * Supplies the Play Handler for the ROI calculator route. It is a no-argument function, since the
 * route captures nothing from the path, and it passes a deferred roiCalculator call to its
 * invoker.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$106 extends AbstractFunction0<Handler>
    implements Serializable
{

    /**
     * Fixed at zero. Serialized instances stay compatible only while this value is unchanged.
     */
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply()
    {
        return Routes$.MODULE$.Routes$$controllers_Reports_roiCalculator105_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$106$$anonfun$apply$106(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$106(Routes$$anonfun$routes$1 outer)
    {
    }
}
