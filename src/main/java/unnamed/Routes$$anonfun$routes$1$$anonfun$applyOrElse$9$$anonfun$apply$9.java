/*
 * Defers blocking a user: the id captured at construction is passed to
 * controllers.RebelUsersActions.blockUser when apply runs.
 */
package unnamed;

import scala.Serializable;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$9$$anonfun$apply$9 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    private final long id;
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.mvc.Result apply() {
    // Unlike the lease calls, blockUser receives the primitive long directly, so no boxing step is
    // needed here.
    return (controllers.RebelUsersActions.blockUser(id));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$9$$anonfun$apply$9(Routes$$anonfun$routes$1$$anonfun$applyOrElse$9 outer, long id) {
    this.id = id;
  }
}
