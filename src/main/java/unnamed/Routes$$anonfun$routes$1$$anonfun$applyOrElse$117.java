/*
 * Produces the Handler for the LmMigrationController start route: apply passes the Routes$ start
 * invoker a new no-argument thunk, and that thunk makes the controller call only when it is
 * applied, so nothing runs here.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$117 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

  @Override
  public final play.api.mvc.Handler apply () {
    return Routes$.MODULE$.Routes$$controllers_LmMigrationController_start116_invoker().call(new unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$117$$anonfun$apply$117(this));
  }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$117(unnamed.Routes$$anonfun$routes$1 outer) {}
    
                                            }
