/*
 * Holds a deferred call to D3v3l0pment.execRedeploysSampler as a serializable Scala function of no
 * arguments. Apply makes the call and returns its Result unchanged.
 */
package unnamed;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ExecRedeploysSamplerAction extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

    public ExecRedeploysSamplerAction(
        ExecRedeploysSamplerHandler outer) {
    }

    @Override
    public final Result apply() {
        return D3v3l0pment.execRedeploysSampler();
    }
}
