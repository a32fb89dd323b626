/*
 * Deferred call to RestLeases.list; it captures nothing, and the controller runs only when the
 * invoker applies this object, which returns the controller's Result unchanged.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$129$$anonfun$apply$129 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

  @Override
  public final play.mvc.Result apply () {
    return controllers.api.RestLeases.list();
  }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$129$$anonfun$apply$129(unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$129 outer) {}
    
                                            }
