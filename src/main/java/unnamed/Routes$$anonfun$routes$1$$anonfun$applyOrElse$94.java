/*
 * Turns a routed id into a Handler: apply wraps the id in a deferred Leases.update call and gives
 * it to the update93 invoker on Routes$.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$94 extends scala.runtime.AbstractFunction1<java.lang.Object, play.api.mvc.Handler> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  public final play.api.mvc.Handler apply(final long id) {
    return Routes$.MODULE$.Routes$$controllers_Leases_update93_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$94$$anonfun$apply$94(this, id));
  }
  @Override
  public final play.api.mvc.Handler apply(java.lang.Object id) {
    return apply(BoxesRunTime.unboxToLong(id));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$94(Routes$$anonfun$routes$1 outer) {}
}
