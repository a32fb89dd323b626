/*
 * Supplies the Handler for a second access-token list route, paired with the Routes$ list123
 * invoker rather than list121, with the controller call deferred inside a new thunk.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$124 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

  @Override
  public final play.api.mvc.Handler apply () {
    return Routes$.MODULE$.Routes$$controllers_api_RestAccessTokens_list123_invoker().call(new unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$124$$anonfun$apply$124(this));
  }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$124(unnamed.Routes$$anonfun$routes$1 outer) {}
    
                                            }
