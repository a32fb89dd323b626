/*
 * Maps a product name to a Play Handler. It wraps the name in a closure that calls
 * ChartsController.usageHistory, passes it to the usageHistory101 invoker from Routes$.MODULE$
 * through call, and returns the result.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$102
    extends AbstractFunction1<String, Handler>
    implements Serializable {
  public static final long serialVersionUID = 0L;
  
  @Override
  public final Handler apply(String productName) {
    return Routes$.MODULE$.Routes$$controllers_ChartsController_usageHistory101_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$102$$anonfun$apply$102(this, productName));
  }

  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$102(Routes$$anonfun$routes$1 outer) {}

}
