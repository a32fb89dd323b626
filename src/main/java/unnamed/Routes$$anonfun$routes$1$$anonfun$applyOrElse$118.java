/*
 * Supplies the Handler for the cancel route: apply gives the Routes$ cancel invoker a new thunk
 * that wraps the controller call, so the controller itself runs only when that thunk is applied.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$118 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

  @Override
  public final play.api.mvc.Handler apply () {
    return Routes$.MODULE$.Routes$$controllers_LmMigrationController_cancel117_invoker().call(new unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$118$$anonfun$apply$118(this));
  }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$118(unnamed.Routes$$anonfun$routes$1 outer) {}
    
                                            }
