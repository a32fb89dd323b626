/*
 * Returns the Handler for the seats status route by giving the Routes$ seats invoker a new
 * no-argument thunk; the thunk, not this class, performs the controller call.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$120 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

  @Override
  public final play.api.mvc.Handler apply () {
    return Routes$.MODULE$.Routes$$controllers_api_RestStatus_seats119_invoker().call(new unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$120$$anonfun$apply$120(this));
  }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$120(unnamed.Routes$$anonfun$routes$1 outer) {}
    
                                            }
