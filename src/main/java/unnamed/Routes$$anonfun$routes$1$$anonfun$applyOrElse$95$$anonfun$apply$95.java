/*
 * Defers a lease deletion: the id captured at construction is boxed and passed to
 * controllers.LeaseDeletion.delete when apply runs, returning the controller's Result.
 */
package unnamed;

import scala.Predef$;
import scala.Serializable;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$95$$anonfun$apply$95 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    private final long id;
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.mvc.Result apply() {
    // long2Long is needed because delete accepts a java.lang.Long rather than a primitive long.
    return (controllers.LeaseDeletion.delete(Predef$.MODULE$.long2Long(id)));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$95$$anonfun$apply$95(Routes$$anonfun$routes$1$$anonfun$applyOrElse$95 outer, long id) {
    this.id = id;
  }
}
