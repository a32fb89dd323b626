/*
 * Turns the execRedeploysSampler route into a Play Handler. Apply builds an
 * ExecRedeploysSamplerAction, passes it to the matching invoker on Routes$, and returns whatever
 * Handler that invoker builds.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ExecRedeploysSamplerHandler extends AbstractFunction0<Handler> implements Serializable {

    public static final long serialVersionUID = 0L;

    public ExecRedeploysSamplerHandler(
        Routes$$anonfun$routes$1 outer) {
    }

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_D3v3l0pment_execRedeploysSampler132_invoker().call(
      new ExecRedeploysSamplerAction(this));
    }
}
