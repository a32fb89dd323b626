/*
 * Turns the execSampleAggreagtor route into a Play Handler. Apply builds an
 * ExecSampleAggreagtorAction, passes it to the matching invoker on the Routes$ singleton, and
 * returns that invoker's Handler.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ExecSampleAggreagtorHandler extends AbstractFunction0<Handler> implements Serializable {

    public static final long serialVersionUID = 0L;

    public ExecSampleAggreagtorHandler(
        Routes$$anonfun$routes$1 outer) {
    }

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_D3v3l0pment_execSampleAggreagtor134_invoker().call(
      new ExecSampleAggreagtorAction(this));
    }
}
