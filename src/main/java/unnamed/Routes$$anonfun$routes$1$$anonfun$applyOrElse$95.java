/*
 * Maps a route's id to a Handler: apply wraps the id in a deferred LeaseDeletion.delete call and
 * passes it to the delete94 invoker on Routes$.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$95 extends scala.runtime.AbstractFunction1<java.lang.Object, play.api.mvc.Handler> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  public final play.api.mvc.Handler apply(final long id) {
    return Routes$.MODULE$.Routes$$controllers_LeaseDeletion_delete94_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$95$$anonfun$apply$95(this, id));
  }
  @Override
  public final play.api.mvc.Handler apply(java.lang.Object id) {
    return apply(BoxesRunTime.unboxToLong(id));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$95(Routes$$anonfun$routes$1 outer) {}
}
