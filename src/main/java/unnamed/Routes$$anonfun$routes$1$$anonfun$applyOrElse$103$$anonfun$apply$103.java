/*
 * Closure that holds a product name and, when applied, returns the Result of
 * ChartsController.usageHistory for it, the same controller call that the applyOrElse$102 closure
 * makes.
 */
package unnamed;

import controllers.ChartsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$103$$anonfun$apply$103
    extends AbstractFunction0<Result>
    implements Serializable {
  public static final long serialVersionUID = 0L;
  /**
   * Fixed at construction and passed unchanged, including null, on every apply call.
   */
  private final String productName;
  
  @Override
  public final Result apply() {
    return ChartsController.usageHistory(productName);
  }

  /**
   * Only productName is kept, and the outer function is not stored.
   */
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$103$$anonfun$apply$103(Routes$$anonfun$routes$1$$anonfun$applyOrElse$103 outer,
      String productName) {
    super();
    this.productName = productName;
  }

}
