/*
 * Deferred call to RestRebels.list; this object holds no state, so applying it twice calls the
 * controller twice, and each call's Result is returned separately.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$126$$anonfun$apply$126 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

  @Override
  public final play.mvc.Result apply () {
    return controllers.api.RestRebels.list();
  }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$126$$anonfun$apply$126(unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$126 outer) {}
    
                                            }
