/*
 * Deferred call to LmMigrationController.index. Applying it returns that action's Result. The
 * function stores nothing because the route passes no parameters.
 */
package unnamed;

import controllers.LmMigrationController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$114$$anonfun$apply$114 extends AbstractFunction0<Result>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply()
    {
        return LmMigrationController.index();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$114$$anonfun$apply$114(Routes$$anonfun$routes$1$$anonfun$applyOrElse$114 outer)
    {
    }
}
