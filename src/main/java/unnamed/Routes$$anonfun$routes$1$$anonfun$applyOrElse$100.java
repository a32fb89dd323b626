/*
 * Zero-argument function that produces a Play Handler. It builds a closure that runs
 * StatisticsController.submitBulkStatistics, passes it to the submitBulkStatistics99 invoker from
 * Routes$.MODULE$ through call, and returns the result.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$100
    extends AbstractFunction0<Handler>
    implements Serializable {
  public static final long serialVersionUID = 0L;
  
  @Override
  public final Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_StatisticsController_submitBulkStatistics99_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$100$$anonfun$apply$100(this));
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$100(Routes$$anonfun$routes$1 outer) {}

}
