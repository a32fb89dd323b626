/*
 * Deferred call to RestAccessTokens.list that takes no arguments; the list method runs each time
 * the invoker applies this object, not when the object is created.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$122$$anonfun$apply$122 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

  @Override
  public final play.mvc.Result apply () {
    return controllers.api.RestAccessTokens.list();
  }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$122$$anonfun$apply$122(unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$122 outer) {}
    
                                            }
