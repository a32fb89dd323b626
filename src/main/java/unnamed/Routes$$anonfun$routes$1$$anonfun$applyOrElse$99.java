package unnamed;

import scala.Serializable;

/**
 * Supplies the Handler for this statistics route: apply gives a new deferred submitStatistics call
 * to the submitStatistics98 invoker on Routes$, separate from the submitStatistics87 one.
 */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$99 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.api.mvc.Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_StatisticsController_submitStatistics98_invoker().call(
      new Routes$$anonfun$routes$1$$anonfun$applyOrElse$99$$anonfun$apply$99(this));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$99(Routes$$anonfun$routes$1 outer) {}
}
