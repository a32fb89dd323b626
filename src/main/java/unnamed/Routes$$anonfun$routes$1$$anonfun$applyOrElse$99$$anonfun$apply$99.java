/*
 * Defers a second statistics submission route: apply calls
 * controllers.StatisticsController.submitStatistics with no arguments and returns the Result, so
 * nothing is captured.
 */
package unnamed;

import scala.Serializable;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$99$$anonfun$apply$99 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.mvc.Result apply() {
    return (controllers.StatisticsController.submitStatistics());
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$99$$anonfun$apply$99(Routes$$anonfun$routes$1$$anonfun$applyOrElse$99 outer) {}
}
