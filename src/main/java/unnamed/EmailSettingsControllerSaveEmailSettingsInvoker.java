/*
 * A serializable Scala Function0 whose apply() calls EmailSettingsController.saveEmailSettings
 * with no arguments and returns the Result it produces.
 */
package unnamed;

import controllers.EmailSettingsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class EmailSettingsControllerSaveEmailSettingsInvoker extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

@Override
    public final Result apply() {
        return EmailSettingsController.saveEmailSettings();
    }
}
