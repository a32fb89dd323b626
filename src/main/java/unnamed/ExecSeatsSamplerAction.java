/*
 * Lets the route layer hold the execSeatsSampler controller call as a serializable value and run
 * it later. Apply calls the controller each time and returns its Result directly.
 */
package unnamed;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * No-argument wrapper around D3v3l0pment.execSeatsSampler; the outer constructor argument is
 * ignored.
 */
public final class ExecSeatsSamplerAction extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

    public ExecSeatsSamplerAction(
        ExecSeatsSamplerHandler outer) {
    }

    @Override
    public final Result apply() {
        return D3v3l0pment.execSeatsSampler();
    }
}
