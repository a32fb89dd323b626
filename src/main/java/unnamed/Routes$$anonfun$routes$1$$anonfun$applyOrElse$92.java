package unnamed;

import scala.Serializable;

/**
 * Produces a Handler by passing a fresh deferred create call to the create91 invoker on the
 * Routes$ singleton each time apply runs.
 */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$92 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.api.mvc.Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Leases_create91_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$92$$anonfun$apply$92(this));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$92(Routes$$anonfun$routes$1 outer) {}
}
