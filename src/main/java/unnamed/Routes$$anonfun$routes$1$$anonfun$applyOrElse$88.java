/*
 * Supplies the Handler for statistics submission: apply builds a new deferred submitStatistics
 * call on each use and passes it to the matching invoker on Routes$, returning what call gives.
 */
package unnamed;

import scala.Serializable;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$88 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.api.mvc.Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_StatisticsController_submitStatistics87_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$88$$anonfun$apply$88(this));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$88(Routes$$anonfun$routes$1 outer) {}
}
