/*
 * Defers NotificationsController.notificationClosed behind a Serializable AbstractFunction0. No
 * data is captured, so the controller method is called with no arguments and must obtain any input
 * itself when apply runs.
 */
package controllers.ref;

import controllers.NotificationsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseNotificationsController$$anonfun$notificationClosed$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeNotificationClosed() {
    return NotificationsController.notificationClosed();
  }
  @Override
  public final Object apply() {
    return invokeNotificationClosed();
  }
  public ReverseNotificationsController$$anonfun$notificationClosed$1(ReverseNotificationsController outer) {}
}
