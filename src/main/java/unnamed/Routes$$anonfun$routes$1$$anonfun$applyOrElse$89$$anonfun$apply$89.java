/*
 * Defers a lease creation: apply takes no arguments, runs controllers.Leases.create and returns
 * that Result unchanged, so nothing is captured.
 */
package unnamed;

import scala.Serializable;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$89$$anonfun$apply$89 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.mvc.Result apply() {
    return (controllers.Leases.create());
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$89$$anonfun$apply$89(Routes$$anonfun$routes$1$$anonfun$applyOrElse$89 outer) {}
}
