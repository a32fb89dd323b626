/*
 * Builds the Handler for the waitForGlobalScheduler route: each apply creates a new
 * WaitForGlobalSchedulerAction and passes it to the matching invoker held by the Routes$
 * singleton.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class WaitForGlobalSchedulerHandler extends AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;
    
    @Override
    public final play.api.mvc.Handler apply() {
         return Routes$.MODULE$.Routes$$controllers_D3v3l0pment_waitForGlobalScheduler143_invoker().call(
            new WaitForGlobalSchedulerAction(this));
    }
    
    public WaitForGlobalSchedulerHandler(Routes$$anonfun$routes$1 outer) {}
    
}
