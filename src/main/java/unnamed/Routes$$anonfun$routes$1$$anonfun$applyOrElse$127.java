/*
 * Produces the Handler for the rebels status route by passing a new status thunk to the matching
 * Routes$ invoker; each apply creates a separate thunk instance.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$127 extends scala.runtime.AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

  @Override
  public final play.api.mvc.Handler apply () {
    return Routes$.MODULE$.Routes$$controllers_api_RestRebels_status126_invoker().call(new unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$127$$anonfun$apply$127(this));
  }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$127(unnamed.Routes$$anonfun$routes$1 outer) {}
    
                                            }
