/*
 * Defers a lease creation with no arguments: apply simply runs controllers.Leases.create and
 * returns its Result, so the instance holds no state.
 */
package unnamed;

import scala.Serializable;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$91$$anonfun$apply$91 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.mvc.Result apply() {
    return (controllers.Leases.create());
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$91$$anonfun$apply$91(Routes$$anonfun$routes$1$$anonfun$applyOrElse$91 outer) {}
}
