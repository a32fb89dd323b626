/*
 * Produces the Handler for the migration status route. It passes a no-argument checkStatus thunk
 * to the checkStatus114 invoker held by Routes$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$115 extends AbstractFunction0<Handler>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply()
    {
        // The thunk is built fresh on each apply, and the status check runs only when the invoker
        // applies it.
        return Routes$.MODULE$.Routes$$controllers_LmMigrationController_checkStatus114_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$115$$anonfun$apply$115(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$115(Routes$$anonfun$routes$1 outer)
    {
    }
}
