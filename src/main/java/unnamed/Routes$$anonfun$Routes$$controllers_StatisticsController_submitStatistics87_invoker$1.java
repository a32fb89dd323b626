/*
 * Serializable zero-argument function whose apply runs StatisticsController.submitStatistics and
 * returns its Result. The same controller call is also wrapped for the route entry numbered 98.
 */
package unnamed;

import controllers.StatisticsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_StatisticsController_submitStatistics87_invoker$1
    extends AbstractFunction0<Result>
    implements Serializable {
  public static final long serialVersionUID = 0L;
  
  @Override
  public final Result apply() {
    return StatisticsController.submitStatistics();
  }

}
