package unnamed;

import scala.Serializable;

/**
 * Builds the Handler for the licence-status route: each apply passes a new deferred licenseStatus
 * call to the licenseStatus95 invoker on Routes$ and returns its Handler.
 */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$96 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.api.mvc.Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Leases_licenseStatus95_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$96$$anonfun$apply$96(this));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$96(Routes$$anonfun$routes$1 outer) {}
}
