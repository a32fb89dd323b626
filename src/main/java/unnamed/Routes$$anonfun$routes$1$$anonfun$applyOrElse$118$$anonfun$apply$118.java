/*
 * Deferred controller call for the cancel route: constructing it does nothing, and
 * LmMigrationController.cancel is invoked only when the invoker applies this thunk, which then
 * returns the controller's Java Result.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$118$$anonfun$apply$118 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

  @Override
  public final play.mvc.Result apply () {
    return controllers.LmMigrationController.cancel();
  }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$118$$anonfun$apply$118(unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$118 outer) {}
    
                                            }
