/*
 * Defers the client-migration action: apply runs controllers.Leases.clientMigrated with no
 * arguments and returns its Result, so the instance keeps no fields.
 */
package unnamed;

import scala.Serializable;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$98$$anonfun$apply$98 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.mvc.Result apply() {
    return (controllers.Leases.clientMigrated());
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$98$$anonfun$apply$98(Routes$$anonfun$routes$1$$anonfun$applyOrElse$98 outer) {}
}
