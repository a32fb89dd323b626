/*
 * Defers D3v3l0pment.location behind a serializable no-argument function. The controller is called
 * only when apply runs, and its Result is returned unchanged.
 */
package unnamed;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LocationAction extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

    public LocationAction(
        LocationHandler outer) {
    }

    @Override
    public final Result apply() {
        return D3v3l0pment.location();
    }
}
