/*
 * Yields the Handler for the rebels list route: apply gives the Routes$ RestRebels list invoker a
 * new thunk, and the controller is reached only through that thunk.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$126 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

  @Override
  public final play.api.mvc.Handler apply () {
    return Routes$.MODULE$.Routes$$controllers_api_RestRebels_list125_invoker().call(new unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$126$$anonfun$apply$126(this));
  }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$126(unnamed.Routes$$anonfun$routes$1 outer) {}
    
                                            }
