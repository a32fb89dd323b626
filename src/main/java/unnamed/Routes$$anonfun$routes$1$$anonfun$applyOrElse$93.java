package unnamed;

import scala.Serializable;

/**
 * Supplies the Handler for a lease-creation route: apply builds a deferred create call and hands
 * it to the create92 invoker stored on Routes$.
 */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$93 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.api.mvc.Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Leases_create92_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$93$$anonfun$apply$93(this));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$93(Routes$$anonfun$routes$1 outer) {}
}
