/*
 * Produces the Handler for a lease-creation route by giving a fresh deferred create call to the
 * create88 invoker held by the Routes$ singleton.
 */
package unnamed;

import scala.Serializable;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$89 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.api.mvc.Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Leases_create88_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$89$$anonfun$apply$89(this));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$89(Routes$$anonfun$routes$1 outer) {}
}
