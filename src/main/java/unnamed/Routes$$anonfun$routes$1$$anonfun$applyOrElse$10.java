/*
 * Turns a long id into a Play Handler. It wraps the id in a closure that calls
 * RebelUsersActions.unBlockUser, then hands that closure to the unBlockUser9 invoker from
 * Routes$.MODULE$ through call and returns the resulting Handler.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$10
    extends AbstractFunction1
    implements Serializable {
  public static final long serialVersionUID = 0L;
  
  public final Handler apply(long id) {
    return Routes$.MODULE$.Routes$$controllers_RebelUsersActions_unBlockUser9_invoker()
                 .call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$10$$anonfun$apply$10(this, id));
  }
  
  @Override
  public final Object apply(Object id) {
    // Generic AbstractFunction1 entry point: it unboxes the argument to a primitive long, with
    // null becoming 0, before delegating to the typed overload.
    return apply(BoxesRunTime.unboxToLong(id));
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$10(Routes$$anonfun$routes$1 outer) {}

}
