/*
 * Wraps the parameterless D3v3l0pment.waitForGlobalScheduler call as a zero-argument function, so
 * its Result is produced only when apply is invoked.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class WaitForGlobalSchedulerAction extends AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;
    
    @Override
    public final play.mvc.Result apply() {
         return controllers.D3v3l0pment.waitForGlobalScheduler();
    }
    
    public WaitForGlobalSchedulerAction(WaitForGlobalSchedulerHandler outer) {}
    
}
