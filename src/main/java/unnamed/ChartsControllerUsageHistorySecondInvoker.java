/*
 * Wraps ChartsController.usageHistory as a serializable Scala Function0; the call is identical to
 * the one in ChartsControllerUsageHistoryInvoker.
 */
package unnamed;

import controllers.ChartsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ChartsControllerUsageHistorySecondInvoker extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

@Override
    public final Result apply() {
        // The String argument is whatever fakeValue() returns; a null reaches usageHistory
        // unchanged.
        return ChartsController.usageHistory((String) Routes$.MODULE$.fakeValue());
    }
}
