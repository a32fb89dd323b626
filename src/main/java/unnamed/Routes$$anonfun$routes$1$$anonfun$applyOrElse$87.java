/*
 * Turns a route's id into a Handler: apply wraps the id in a deferred LeaseDeletion.delete call
 * and hands it to the delete invoker on the Routes$ singleton.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$87 extends scala.runtime.AbstractFunction1<java.lang.Object, play.api.mvc.Handler> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  public final play.api.mvc.Handler apply(final long id) {
    return Routes$.MODULE$.Routes$$controllers_LeaseDeletion_delete86_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$87$$anonfun$apply$87(this, id));
  }
  @Override
  public final play.api.mvc.Handler apply(java.lang.Object id) {
    return apply(BoxesRunTime.unboxToLong(id));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$87(Routes$$anonfun$routes$1 outer) {}
}
