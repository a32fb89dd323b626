/*
 * Produces the Play Handler for the report reset route. It wraps a no-argument Reports.reset thunk
 * and passes it to the reset107 invoker held by Routes$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$108 extends AbstractFunction0<Handler>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply()
    {
        // Building the thunk does not reset anything. The reset only happens when the invoker runs
        // the thunk.
        return Routes$.MODULE$.Routes$$controllers_Reports_reset107_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$108$$anonfun$apply$108(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$108(Routes$$anonfun$routes$1 outer)
    {
    }
}
