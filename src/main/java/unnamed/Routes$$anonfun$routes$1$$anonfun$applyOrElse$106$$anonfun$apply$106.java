/*
 * Deferred call to Reports.roiCalculator. The action takes no arguments, so this function carries
 * no state, and each apply simply returns the action's Result.
 */
package unnamed;

import controllers.Reports;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$106$$anonfun$apply$106 extends AbstractFunction0<Result>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply()
    {
        return Reports.roiCalculator();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$106$$anonfun$apply$106(Routes$$anonfun$routes$1$$anonfun$applyOrElse$106 outer)
    {
    }
}
