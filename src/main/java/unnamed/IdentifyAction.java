package unnamed;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * No-argument wrapper around D3v3l0pment.identify; the outer argument is not stored.
 */
public final class IdentifyAction extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

    public IdentifyAction(
        IdentifyHandler outer) {
    }

    @Override
    public final Result apply() {
        return D3v3l0pment.identify();
    }
}
