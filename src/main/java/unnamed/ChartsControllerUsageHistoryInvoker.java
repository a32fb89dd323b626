/*
 * Wraps ChartsController.usageHistory as a serializable zero-argument Scala function, so that
 * apply() invokes it and returns its Result.
 */
package unnamed;

import controllers.ChartsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ChartsControllerUsageHistoryInvoker extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

@Override
    public final Result apply() {
        // The cast to String lets null through but throws ClassCastException for any other type.
        return ChartsController.usageHistory((String) Routes$.MODULE$.fakeValue());
    }
}
