/*
 * Serializable zero-argument function whose apply runs SettingsController.smtpSave and returns its
 * Result, letting routing code store the action and call it on demand.
 */
package unnamed;

import controllers.SettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_SettingsController_smtpSave34_invoker$1
    extends AbstractFunction0<Result>
    implements Serializable {
  public static final long serialVersionUID = 0L;
  
  @Override
  public final Result apply() {
    return SettingsController.smtpSave();
  }

}
