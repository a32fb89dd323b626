/*
 * Defers the reactivation action: apply calls controllers.Leases.onReactivate, which takes no
 * arguments, and returns the Result unchanged, so nothing is captured.
 */
package unnamed;

import scala.Serializable;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$97$$anonfun$apply$97 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.mvc.Result apply() {
    return (controllers.Leases.onReactivate());
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$97$$anonfun$apply$97(Routes$$anonfun$routes$1$$anonfun$applyOrElse$97 outer) {}
}
