/*
 * Gives the Handler for the leases list route: apply wraps the controller call in a new thunk and
 * passes it to the Routes$ RestLeases list invoker.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$129 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

  @Override
  public final play.api.mvc.Handler apply () {
    return Routes$.MODULE$.Routes$$controllers_api_RestLeases_list128_invoker().call(new unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$129$$anonfun$apply$129(this));
  }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$129(unnamed.Routes$$anonfun$routes$1 outer) {}
    
                                            }
