/*
 * Deferred call to LdapController.index; it captures nothing, invokes the controller only when the
 * invoker applies it, and returns the resulting Result.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$13$$anonfun$apply$13 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

  @Override
  public final play.mvc.Result apply () {
    return controllers.LdapController.index();
  }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$13$$anonfun$apply$13(unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$13 outer) {}
    
                                            }
