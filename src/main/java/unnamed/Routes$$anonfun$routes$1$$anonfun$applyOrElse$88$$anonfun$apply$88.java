/*
 * Defers the argument-free statistics submission: each apply call runs
 * controllers.StatisticsController.submitStatistics and returns its Result, so no state is
 * captured.
 */
package unnamed;

import scala.Serializable;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$88$$anonfun$apply$88 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.mvc.Result apply() {
    return (controllers.StatisticsController.submitStatistics());
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$88$$anonfun$apply$88(Routes$$anonfun$routes$1$$anonfun$applyOrElse$88 outer) {}
}
