/*
 * Defers a lease update: the id is captured at construction and only used when apply runs, which
 * passes it to controllers.Leases.update and returns that Result.
 */
package unnamed;

import scala.Predef$;
import scala.Serializable;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$86$$anonfun$apply$86 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    private final long id;
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.mvc.Result apply() {
    // long2Long boxes the primitive id into the java.lang.Long that update takes, for example 42L
    // becomes Long 42.
    return (controllers.Leases.update(Predef$.MODULE$.long2Long(id)));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$86$$anonfun$apply$86(Routes$$anonfun$routes$1$$anonfun$applyOrElse$86 outer, long id) {
    this.id = id;
  }
}
