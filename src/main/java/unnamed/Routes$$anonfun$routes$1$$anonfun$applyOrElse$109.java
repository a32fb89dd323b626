/*
 * Builds the Handler for the ROI PDF route. It passes a no-argument thunk that calls
 * Reports.roiPdf to the roiPdf108 invoker on Routes$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$109 extends AbstractFunction0<Handler>
    implements Serializable
{

    /**
     * Fixed at zero. Serialized instances stay compatible only while this value is unchanged.
     */
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply()
    {
        return Routes$.MODULE$.Routes$$controllers_Reports_roiPdf108_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$109$$anonfun$apply$109(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$109(Routes$$anonfun$routes$1 outer)
    {
    }
}
