/*
 * Builds the Handler for the migration seats-count route. It hands a no-argument seatsCount thunk
 * to the seatsCount115 invoker on the Routes$ instance.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$116 extends AbstractFunction0<Handler>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply()
    {
        // Constructing the thunk does not count anything. The action runs only when the invoker
        // applies it.
        return Routes$.MODULE$.Routes$$controllers_LmMigrationController_seatsCount115_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$116$$anonfun$apply$116(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$116(Routes$$anonfun$routes$1 outer)
    {
    }
}
