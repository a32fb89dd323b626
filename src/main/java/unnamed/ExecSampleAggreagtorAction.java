/*
 * Holds a deferred call to D3v3l0pment.execSampleAggreagtor as a serializable no-argument
 * function. The controller method runs each time apply is called, not at construction.
 */
package unnamed;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ExecSampleAggreagtorAction extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

    public ExecSampleAggreagtorAction(
        ExecSampleAggreagtorHandler outer) {
    }

    @Override
    public final Result apply() {
        return D3v3l0pment.execSampleAggreagtor();
    }
}
