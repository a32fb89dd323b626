/*
 * Packages EmailSettingsController.emailSettings as a Serializable Scala function that takes no
 * arguments. The call is made only when apply runs and is repeated on each run; the outer object
 * is unused.
 */
package controllers.ref;

import controllers.EmailSettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseEmailSettingsController$$anonfun$emailSettings$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeEmailSettings() {
    return EmailSettingsController.emailSettings();
  }
  @Override
  public final Object apply() {
    return invokeEmailSettings();
  }
  public ReverseEmailSettingsController$$anonfun$emailSettings$1(ReverseEmailSettingsController outer) {}
}
