/*
 * Builds the Handler for the access-token list route from the Routes$ list121 invoker, passing it
 * a thunk that calls the list method only when the thunk is applied.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$122 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

  @Override
  public final play.api.mvc.Handler apply () {
    return Routes$.MODULE$.Routes$$controllers_api_RestAccessTokens_list121_invoker().call(new unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$122$$anonfun$apply$122(this));
  }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$122(unnamed.Routes$$anonfun$routes$1 outer) {}
    
                                            }
