/*
 * Captures a user id at construction and, on apply, passes it to RebelUsersActions.blockUser.
 * Unlike the delete wrappers, it passes the primitive long directly, with no Predef boxing step.
 */
package controllers.ref;

import controllers.RebelUsersActions;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseRebelUsersActions$$anonfun$blockUser$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  private final long userId;
  public final Result invokeBlockUser() {
    return RebelUsersActions.blockUser(userId);
  }
  @Override
  public final Object apply() {
    return invokeBlockUser();
  }
  public ReverseRebelUsersActions$$anonfun$blockUser$1(ReverseRebelUsersActions outer, long userId) {
    this.userId = userId;
  }
}
