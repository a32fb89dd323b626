/*
 * Deferred call to RestRebels.status with no captured values; it runs the controller only when
 * applied and passes the controller's Result straight back.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$127$$anonfun$apply$127 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

  @Override
  public final play.mvc.Result apply () {
    return controllers.api.RestRebels.status();
  }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$127$$anonfun$apply$127(unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$127 outer) {}
    
                                            }
