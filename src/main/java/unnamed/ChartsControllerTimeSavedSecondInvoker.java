/*
 * Wraps ChartsController.timeSaved as a serializable Scala Function0; the call is identical to the
 * one in ChartsControllerTimeSavedInvoker.
 */
package unnamed;

import controllers.ChartsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ChartsControllerTimeSavedSecondInvoker extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

@Override
    public final Result apply() {
        // The String argument is whatever fakeValue() returns; a null reaches timeSaved unchanged.
        return ChartsController.timeSaved((String) Routes$.MODULE$.fakeValue());
    }
}
