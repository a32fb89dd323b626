/*
 * Closure that holds a product name and, when applied, returns the Result of
 * ChartsController.usageHistory for that name. It is built by the String-to-Handler function for
 * the usageHistory101 route.
 */
package unnamed;

import controllers.ChartsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$102$$anonfun$apply$102
    extends AbstractFunction0<Result>
    implements Serializable {
  public static final long serialVersionUID = 0L;
  /**
   * Set once at construction and passed unchanged, including null, on every apply.
   */
  private final String productName;
  
  @Override
  public final Result apply() {
    return ChartsController.usageHistory(productName);
  }

  /**
   * Only productName is kept, and the outer function is not stored.
   */
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$102$$anonfun$apply$102(Routes$$anonfun$routes$1$$anonfun$applyOrElse$102 outer,
      String productName) {
    super();
    this.productName = productName;
  }

}
