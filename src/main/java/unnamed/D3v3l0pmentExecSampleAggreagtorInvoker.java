/*
 * A serializable Scala Function0 whose apply() calls D3v3l0pment.execSampleAggreagtor with no
 * arguments and returns the Result it produces.
 */
package unnamed;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class D3v3l0pmentExecSampleAggreagtorInvoker extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

@Override
    public final Result apply() {
        return D3v3l0pment.execSampleAggreagtor();
    }
}
