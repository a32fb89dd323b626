/*
 * One-argument route function: given the guid string from the matched route, apply builds a thunk
 * that captures it and returns the Handler produced by the Routes$ ClientActivation getState
 * invoker.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$12 extends scala.runtime.AbstractFunction1<String,play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

  @Override
  public final play.api.mvc.Handler apply (String guid) {
    return Routes$.MODULE$.Routes$$controllers_ClientActivation_getState11_invoker().call(new unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$12$$anonfun$apply$12(this, guid));
  }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$12(unnamed.Routes$$anonfun$routes$1 outer) {}
    
                                            }
