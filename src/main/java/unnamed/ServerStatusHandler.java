/*
 * Produces the Handler for the serverStatus route. Each time apply is called, it gives a new
 * ServerStatusAction to the matching invoker on the Routes$ singleton.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ServerStatusHandler extends AbstractFunction0<Handler> implements Serializable {

    public static final long serialVersionUID = 0L;

    public ServerStatusHandler(
        Routes$$anonfun$routes$1 outer) {
    }

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_D3v3l0pment_serverStatus137_invoker().call(
      new ServerStatusAction(this));
    }
}
