/*
 * Builds the Handler for the report save route by giving the save106 invoker a thunk that calls
 * Reports.save. The route captures no path values.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$107 extends AbstractFunction0<Handler>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply()
    {
        // The thunk is created fresh on each apply. Nothing runs Reports.save until the invoker
        // calls it.
        return Routes$.MODULE$.Routes$$controllers_Reports_save106_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$107$$anonfun$apply$107(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$107(Routes$$anonfun$routes$1 outer)
    {
    }
}
