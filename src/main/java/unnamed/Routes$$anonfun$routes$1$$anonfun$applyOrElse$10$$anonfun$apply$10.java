/*
 * Closure that holds a user id and, when applied, calls RebelUsersActions.unBlockUser with it. The
 * enclosing id-to-Handler function builds one per id and passes it to the unBlockUser invoker.
 */
package unnamed;

import controllers.RebelUsersActions;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$10$$anonfun$apply$10
    extends AbstractFunction0<Result>
    implements Serializable {
  public static final long serialVersionUID = 0L;
  /**
   * Set once in the constructor, so every apply call unblocks this same id.
   */
  private final long id;
  
  @Override
  public final Result apply() {
    return RebelUsersActions.unBlockUser(id);
  }

  /**
   * The outer function is accepted but not kept; only id is stored.
   */
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$10$$anonfun$apply$10(Routes$$anonfun$routes$1$$anonfun$applyOrElse$10 outer,
      long id) {
    super();
    this.id = id;
  }

}
