/*
 * Builds the Play Handler for the migration index route. It wraps a no-argument
 * LmMigrationController.index thunk for the index113 invoker on Routes$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$114 extends AbstractFunction0<Handler>
    implements Serializable
{

    /**
     * Fixed at zero. Serialized instances stay compatible only while this value is unchanged.
     */
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply()
    {
        return Routes$.MODULE$.Routes$$controllers_LmMigrationController_index113_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$114$$anonfun$apply$114(this));
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$114(Routes$$anonfun$routes$1 outer)
    {
    }
}
