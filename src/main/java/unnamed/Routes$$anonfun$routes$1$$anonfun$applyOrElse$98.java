package unnamed;

import scala.Serializable;

/**
 * Produces the Handler for the client-migration route by passing a fresh deferred clientMigrated
 * call to the clientMigrated97 invoker on Routes$.
 */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$98 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.api.mvc.Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Leases_clientMigrated97_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$98$$anonfun$apply$98(this));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$98(Routes$$anonfun$routes$1 outer) {}
}
