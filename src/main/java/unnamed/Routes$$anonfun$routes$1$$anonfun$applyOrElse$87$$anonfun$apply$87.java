/*
 * Defers a lease deletion: the id is stored at construction, and apply later passes it to
 * controllers.LeaseDeletion.delete and returns the Result.
 */
package unnamed;

import scala.Predef$;
import scala.Serializable;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$87$$anonfun$apply$87 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    private final long id;
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.mvc.Result apply() {
    // The stored primitive id is boxed with long2Long because delete takes a java.lang.Long, not a
    // long.
    return (controllers.LeaseDeletion.delete(Predef$.MODULE$.long2Long(id)));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$87$$anonfun$apply$87(Routes$$anonfun$routes$1$$anonfun$applyOrElse$87 outer, long id) {
    this.id = id;
  }
}
