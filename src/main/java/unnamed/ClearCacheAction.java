/*
 * Wraps D3v3l0pment.clearCache as a serializable no-argument Scala function that returns a Play
 * Result. The controller is called only when apply runs.
 */
package unnamed;

import controllers.D3v3l0pment;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ClearCacheAction extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

    public ClearCacheAction(
        ClearCacheHandler outer) {
    }

    @Override
    public final Result apply() {
        return D3v3l0pment.clearCache();
    }
}
