/*
 * Produces the Handler for the globalTasksQueue route. Each apply wraps the controller call in a
 * new GlobalTasksQueueAction and passes it to the matching invoker on Routes$.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class GlobalTasksQueueHandler extends AbstractFunction0<Handler> implements Serializable {

    public static final long serialVersionUID = 0L;

    public GlobalTasksQueueHandler(
        Routes$$anonfun$routes$1 outer) {
    }

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_D3v3l0pment_globalTasksQueue142_invoker().call(
      new GlobalTasksQueueAction(this));
    }
}
