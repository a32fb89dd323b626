/*
 * Defers a lease creation: calling apply invokes controllers.Leases.create with no arguments and
 * returns the Result, so nothing is captured.
 */
package unnamed;

import scala.Serializable;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$93$$anonfun$apply$93 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.mvc.Result apply() {
    return (controllers.Leases.create());
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$93$$anonfun$apply$93(Routes$$anonfun$routes$1$$anonfun$applyOrElse$93 outer) {}
}
