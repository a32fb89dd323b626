/*
 * Wraps NotificationsController.notificationOpened as a stateless Scala function. apply delegates
 * to invokeNotificationOpened, which makes the static call and returns its Result, widened to
 * Object by the Function0 contract.
 */
package controllers.ref;

import controllers.NotificationsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseNotificationsController$$anonfun$notificationOpened$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeNotificationOpened() {
    return NotificationsController.notificationOpened();
  }
  @Override
  public final Object apply() {
    return invokeNotificationOpened();
  }
  public ReverseNotificationsController$$anonfun$notificationOpened$1(ReverseNotificationsController outer) {}
}
