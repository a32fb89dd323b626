package unnamed;

import scala.Serializable;

/**
 * Supplies the Handler for reactivation: apply builds a deferred onReactivate call and hands it to
 * the onReactivate96 invoker on the Routes$ singleton.
 */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$97 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.api.mvc.Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_Leases_onReactivate96_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$97$$anonfun$apply$97(this));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$97(Routes$$anonfun$routes$1 outer) {}
}
