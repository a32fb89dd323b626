/*
 * Wraps EmailSettingsController.verifyDomain as a Scala Function0 that passes no arguments. apply
 * calls through invokeVerifyDomain and returns the controller's Result typed as Object, computing
 * nothing itself.
 */
package controllers.ref;

import controllers.EmailSettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseEmailSettingsController$$anonfun$verifyDomain$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeVerifyDomain() {
    return EmailSettingsController.verifyDomain();
  }
  @Override
  public final Object apply() {
    return invokeVerifyDomain();
  }
  public ReverseEmailSettingsController$$anonfun$verifyDomain$1(ReverseEmailSettingsController outer) {}
}
