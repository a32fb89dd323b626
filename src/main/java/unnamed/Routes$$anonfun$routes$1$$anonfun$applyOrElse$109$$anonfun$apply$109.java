/*
 * Deferred call to Reports.roiPdf. Applying it runs that action and returns its Result. The
 * function carries no fields because the route takes no parameters.
 */
package unnamed;

import controllers.Reports;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$109$$anonfun$apply$109 extends AbstractFunction0<Result>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply()
    {
        return Reports.roiPdf();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$109$$anonfun$apply$109(Routes$$anonfun$routes$1$$anonfun$applyOrElse$109 outer)
    {
    }
}
