/*
 * Stores a user id once and, each time apply runs, calls RebelUsersActions.unBlockUser with that
 * same primitive long. The id is final, so an instance cannot be retargeted.
 */
package controllers.ref;

import controllers.RebelUsersActions;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseRebelUsersActions$$anonfun$unBlockUser$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final long userId;
  public final Result invokeUnBlockUser() {
    return RebelUsersActions.unBlockUser(userId);
  }
  @Override
  public final Object apply() {
    return invokeUnBlockUser();
  }
  public ReverseRebelUsersActions$$anonfun$unBlockUser$1(ReverseRebelUsersActions outer, long userId) {
    this.userId = userId;
  }
}
