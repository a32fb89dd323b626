/*
 * Defers EmailSettingsController.saveEmailSettings behind AbstractFunction0. Nothing is captured,
 * so any input the controller method uses has to come from outside this object at the moment apply
 * is called.
 */
package controllers.ref;

import controllers.EmailSettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseEmailSettingsController$$anonfun$saveEmailSettings$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeSaveEmailSettings() {
    return EmailSettingsController.saveEmailSettings();
  }
  @Override
  public final Object apply() {
    return invokeSaveEmailSettings();
  }
  public ReverseEmailSettingsController$$anonfun$saveEmailSettings$1(ReverseEmailSettingsController outer) {}
}
