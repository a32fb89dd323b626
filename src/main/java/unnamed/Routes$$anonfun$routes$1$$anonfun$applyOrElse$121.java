/*
 * Produces the Handler for the backupDatabase route: apply wraps the controller call in a new
 * thunk and passes it to the matching Routes$ invoker, which returns the Handler.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$121 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

  @Override
  public final play.api.mvc.Handler apply () {
    return Routes$.MODULE$.Routes$$controllers_api_AdminCommands_backupDatabase120_invoker().call(new unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$121$$anonfun$apply$121(this));
  }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$121(unnamed.Routes$$anonfun$routes$1 outer) {}
    
                                            }
