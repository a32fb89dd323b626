/*
 * Defers a lease update for one id: the id is fixed at construction and passed to
 * controllers.Leases.update only when apply is called.
 */
package unnamed;

import scala.Predef$;
import scala.Serializable;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$94$$anonfun$apply$94 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    private final long id;
    
  public static final long serialVersionUID = 0L;
  @Override
  public final play.mvc.Result apply() {
    // update takes a java.lang.Long, so long2Long boxes the stored primitive, for example 7L
    // becomes Long 7.
    return (controllers.Leases.update(Predef$.MODULE$.long2Long(id)));
  }
  public Routes$$anonfun$routes$1$$anonfun$applyOrElse$94$$anonfun$apply$94(Routes$$anonfun$routes$1$$anonfun$applyOrElse$94 outer, long id) {
    this.id = id;
  }
}
