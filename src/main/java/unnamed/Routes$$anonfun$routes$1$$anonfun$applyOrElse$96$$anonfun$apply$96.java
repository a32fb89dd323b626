/*
 * Defers the lease licence-status action: apply calls controllers.Leases.licenseStatus with no
 * arguments and returns its Result, so no state is held.
 */
package unnamed;

import scala.Serializable;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$96$$anonfun$apply$96 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.mvc.Result apply() {
    return (controllers.Leases.licenseStatus());
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$96$$anonfun$apply$96(Routes$$anonfun$routes$1$$anonfun$applyOrElse$96 outer) {}
}
