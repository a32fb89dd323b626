/*
 * Serializable zero-argument function whose apply calls SettingsController.backupFileGet with the
 * object from Routes$.MODULE$.fakeValue(), cast to String, and returns the Result.
 */
package unnamed;

import controllers.SettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_SettingsController_backupFileGet50_invoker$1
    extends AbstractFunction0<Result>
    implements Serializable {
  public static final long serialVersionUID = 0L;
  
  @Override
  public final Result apply() {
    // The cast throws ClassCastException if fakeValue returns a non-String object, while a null
    // passes through to backupFileGet unchanged.
    return SettingsController.backupFileGet((String) Routes$.MODULE$.fakeValue());
  }

}
