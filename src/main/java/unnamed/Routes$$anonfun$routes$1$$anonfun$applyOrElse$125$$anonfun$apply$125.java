/*
 * Captures the primitive id at construction and, on apply, boxes it to a Long for
 * RestAccessTokens.getById; applying it more than once passes the same id each time.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$125$$anonfun$apply$125 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

        @Override
        public final play.mvc.Result apply() {
        return controllers.api.RestAccessTokens.getById(scala.Predef.long2Long(id));
    }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$125$$anonfun$apply$125(unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$125 outer, long id) {
                this.id = id;
        }
    
    private final long id;
                                }
