/*
 * Produces the Handler for the RestLeases status route. Each apply gives a new StatusAction to the
 * matching invoker on the Routes$ singleton.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class StatusHandler extends AbstractFunction0<Handler> implements Serializable {

    public static final long serialVersionUID = 0L;

    public StatusHandler(
        Routes$$anonfun$routes$1 outer) {
    }

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_api_RestLeases_status130_invoker().call(
      new StatusAction(this));
    }
}
