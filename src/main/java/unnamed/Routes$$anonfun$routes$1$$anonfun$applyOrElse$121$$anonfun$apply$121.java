/*
 * Deferred call to AdminCommands.backupDatabase: constructing this object does nothing, so the
 * controller method runs only when the invoker applies it, and the controller's Result is
 * returned.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$121$$anonfun$apply$121 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

  @Override
  public final play.mvc.Result apply () {
    return controllers.api.AdminCommands.backupDatabase();
  }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$121$$anonfun$apply$121(unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$121 outer) {}
    
                                            }
