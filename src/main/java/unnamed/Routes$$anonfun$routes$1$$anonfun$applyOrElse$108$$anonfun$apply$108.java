/*
 * Deferred call to Reports.reset. Applying it runs the reset action and returns its Result. No
 * state is captured, because the action takes no arguments.
 */
package unnamed;

import controllers.Reports;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$108$$anonfun$apply$108 extends AbstractFunction0<Result>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply()
    {
        return Reports.reset();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$108$$anonfun$apply$108(Routes$$anonfun$routes$1$$anonfun$applyOrElse$108 outer)
    {
    }
}
