/*
 * Zero-argument function that produces a Play Handler. It builds a closure that runs
 * AgentApiController.features, passes it to the features100 invoker from Routes$.MODULE$ through
 * call, and returns the Handler that call yields.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$101
    extends AbstractFunction0<Handler>
    implements Serializable {
  public static final long serialVersionUID = 0L;
  
  @Override
  public final Handler apply() {
    return Routes$.MODULE$.Routes$$controllers_AgentApiController_features100_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$101$$anonfun$apply$101(this));
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$101(Routes$$anonfun$routes$1 outer) {}

}
