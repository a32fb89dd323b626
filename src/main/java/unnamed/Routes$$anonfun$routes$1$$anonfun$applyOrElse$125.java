/*
 * Long-id route function paired with the Routes$ getById124 invoker: the typed apply wraps the id
 * in a new thunk and returns the invoker's Handler.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$125 extends scala.runtime.AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

        public final play.api.mvc.Handler apply(long id) {
        return Routes$.MODULE$.Routes$$controllers_api_RestAccessTokens_getById124_invoker().call(new unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$125$$anonfun$apply$125(this, id));
    }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$125(unnamed.Routes$$anonfun$routes$1 outer) {}
        /**
         * Raw Function1 entry point: the argument is unboxed to a long before delegating, so a
         * boxed 42L reaches getById as 42, null yields id 0, and anything other than a Long raises
         * ClassCastException.
         */
        @Override
        public final java.lang.Object apply(java.lang.Object boxedId) {
        return apply(
            scala.runtime.BoxesRunTime.unboxToLong(boxedId)
        );
    }
    
                                                        }
