/*
 * Builds the Play Handler for the clearCache route. Each apply hands a fresh ClearCacheAction to
 * the matching invoker on the Routes$ singleton and returns that invoker's result.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ClearCacheHandler extends AbstractFunction0<Handler> implements Serializable {

    public static final long serialVersionUID = 0L;

    public ClearCacheHandler(
        Routes$$anonfun$routes$1 outer) {
    }

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_D3v3l0pment_clearCache141_invoker().call(
      new ClearCacheAction(this));
    }
}
