/*
 * Turns the execSeatsSampler route into a Play Handler. Each time apply is called, it gives a new
 * ExecSeatsSamplerAction to the matching invoker on the Routes$ singleton.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ExecSeatsSamplerHandler extends AbstractFunction0<Handler> implements Serializable {

    public static final long serialVersionUID = 0L;

    public ExecSeatsSamplerHandler(
        Routes$$anonfun$routes$1 outer) {
    }

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_D3v3l0pment_execSeatsSampler133_invoker().call(
      new ExecSeatsSamplerAction(this));
    }
}
