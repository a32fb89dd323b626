/*
 * Closure that runs StatisticsController.submitBulkStatistics and returns its Result when applied.
 * The enclosing Handler-producing function creates it and passes it to the submitBulkStatistics99
 * invoker.
 */
package unnamed;

import controllers.StatisticsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$100$$anonfun$apply$100
    extends AbstractFunction0<Result>
    implements Serializable {
  public static final long serialVersionUID = 0L;
  
  @Override
  public final Result apply() {
    return StatisticsController.submitBulkStatistics();
  }

  /**
   * The outer function is accepted but not stored, and the closure captures no state.
   */
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$100$$anonfun$apply$100(Routes$$anonfun$routes$1$$anonfun$applyOrElse$100 outer) {}

}
