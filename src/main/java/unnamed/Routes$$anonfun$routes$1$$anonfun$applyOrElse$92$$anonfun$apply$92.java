/*
 * Defers controllers.Leases.create for one route; apply takes no input, keeps no state and returns
 * the controller's Result as is.
 */
package unnamed;

import scala.Serializable;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$92$$anonfun$apply$92 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.mvc.Result apply() {
    return (controllers.Leases.create());
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$92$$anonfun$apply$92(Routes$$anonfun$routes$1$$anonfun$applyOrElse$92 outer) {}
}
