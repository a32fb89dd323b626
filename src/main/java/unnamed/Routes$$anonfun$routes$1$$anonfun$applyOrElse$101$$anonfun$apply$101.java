/*
 * Closure that runs AgentApiController.features and returns its Result when applied. The enclosing
 * Handler-producing function creates it and passes it to the features100 invoker.
 */
package unnamed;

import controllers.AgentApiController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$101$$anonfun$apply$101
    extends AbstractFunction0<Result>
    implements Serializable {
  public static final long serialVersionUID = 0L;
  
  @Override
  public final Result apply() {
    return AgentApiController.features();
  }

  /**
   * The outer function is accepted but not stored, and the closure captures no state.
   */
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$101$$anonfun$apply$101(Routes$$anonfun$routes$1$$anonfun$applyOrElse$101 outer) {}

}
