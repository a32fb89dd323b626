/*
 * Deferred call to LmMigrationController.seatsCount. Applying it returns that action's Result. It
 * holds no fields, since the route takes no path values.
 */
package unnamed;

import controllers.LmMigrationController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$116$$anonfun$apply$116 extends AbstractFunction0<Result>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply()
    {
        return LmMigrationController.seatsCount();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$116$$anonfun$apply$116(Routes$$anonfun$routes$1$$anonfun$applyOrElse$116 outer)
    {
    }
}
