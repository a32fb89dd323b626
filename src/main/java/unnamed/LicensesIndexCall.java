/*
 * Wraps controllers.Licenses.index as a serializable no-argument Scala function that yields the
 * controller's Result whenever it is applied.
 */
package unnamed;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LicensesIndexCall extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        // The controller is called anew on every apply(), and its Result is returned unchanged.
        return controllers.Licenses.index();
    }
    public LicensesIndexCall(LicensesIndexHandler outer) {}
}
