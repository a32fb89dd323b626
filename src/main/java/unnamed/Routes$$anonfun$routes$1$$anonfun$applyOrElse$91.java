package unnamed;

import scala.Serializable;

/**
 * Builds the Handler for another lease-creation route: apply passes a new deferred create call to
 * the create90 invoker on Routes$ and returns its Handler.
 */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$91 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.api.mvc.Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Leases_create90_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$91$$anonfun$apply$91(this));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$91(Routes$$anonfun$routes$1 outer) {}
}
