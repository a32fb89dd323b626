/*
 * Deferred call to LmMigrationController.checkStatus. Applying it returns that action's Result. No
 * state is captured, so every apply makes the same call.
 */
package unnamed;

import controllers.LmMigrationController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$115$$anonfun$apply$115 extends AbstractFunction0<Result>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply()
    {
        return LmMigrationController.checkStatus();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$115$$anonfun$apply$115(Routes$$anonfun$routes$1$$anonfun$applyOrElse$115 outer)
    {
    }
}
