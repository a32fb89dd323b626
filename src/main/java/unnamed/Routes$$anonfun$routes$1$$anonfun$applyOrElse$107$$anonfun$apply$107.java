/*
 * Deferred call to Reports.save. Applying it runs the save action and returns its Result. It holds
 * no fields, so every instance behaves the same.
 */
package unnamed;

import controllers.Reports;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$107$$anonfun$apply$107 extends AbstractFunction0<Result>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply()
    {
        return Reports.save();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$107$$anonfun$apply$107(Routes$$anonfun$routes$1$$anonfun$applyOrElse$107 outer)
    {
    }
}
