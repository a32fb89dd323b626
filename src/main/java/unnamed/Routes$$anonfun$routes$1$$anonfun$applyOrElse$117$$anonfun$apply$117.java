/*
 * Deferred call to LmMigrationController.start. Applying it runs the start action and returns its
 * Result. The function stores no state because the action takes no arguments.
 */
package unnamed;

import controllers.LmMigrationController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$117$$anonfun$apply$117 extends AbstractFunction0<Result>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply()
    {
        // The action is invoked on every apply, so applying the thunk twice calls start twice.
        return LmMigrationController.start();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$117$$anonfun$apply$117(Routes$$anonfun$routes$1$$anonfun$applyOrElse$117 outer)
    {
    }
}
