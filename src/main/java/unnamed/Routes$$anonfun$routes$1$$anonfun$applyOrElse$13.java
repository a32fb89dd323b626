/*
 * Returns the Handler for the LdapController index route by handing the Routes$ index invoker a
 * new thunk; the controller call happens later, inside that thunk's apply.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$13 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

  @Override
  public final play.api.mvc.Handler apply () {
    return Routes$.MODULE$.Routes$$controllers_LdapController_index12_invoker().call(new unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$13$$anonfun$apply$13(this));
  }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$13(unnamed.Routes$$anonfun$routes$1 outer) {}
    
                                            }
