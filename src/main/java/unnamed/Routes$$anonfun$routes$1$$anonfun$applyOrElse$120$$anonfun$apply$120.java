/*
 * Deferred call to RestStatus.seats: the controller runs only when the invoker applies this
 * object, and its Result is returned directly, with no wrapping.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$120$$anonfun$apply$120 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

  @Override
  public final play.mvc.Result apply () {
    return controllers.api.RestStatus.seats();
  }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$120$$anonfun$apply$120(unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$120 outer) {}
    
                                            }
