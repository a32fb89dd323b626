package unnamed;

import scala.Serializable;
import scala.runtime.BoxesRunTime;

/**
 * Maps a routed id to a Handler: apply wraps the id in a deferred blockUser call and passes it to
 * the blockUser8 invoker on Routes$.
 */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$9 extends scala.runtime.AbstractFunction1<java.lang.Object, play.api.mvc.Handler> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  public final play.api.mvc.Handler apply(final long id) {
    return Routes$.MODULE$.Routes$$controllers_RebelUsersActions_blockUser8_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$9$$anonfun$apply$9(this, id));
  }
  @Override
  public final play.api.mvc.Handler apply(java.lang.Object id) {
    return apply(BoxesRunTime.unboxToLong(id));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$9(Routes$$anonfun$routes$1 outer) {}
}
