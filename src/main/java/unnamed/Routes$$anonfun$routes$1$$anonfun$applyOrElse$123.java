/*
 * Route function over a long id; the typed apply wraps the id in a new thunk for the Routes$
 * getById122 invoker and returns that invoker's Handler.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$123 extends scala.runtime.AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;

        public final play.api.mvc.Handler apply(long id) {
        return Routes$.MODULE$.Routes$$controllers_api_RestAccessTokens_getById122_invoker().call(new unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$123$$anonfun$apply$123(this, id));
    }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$123(unnamed.Routes$$anonfun$routes$1 outer) {}
        /**
         * Entry point used through the raw Function1 type: it unboxes the argument and delegates
         * to the long overload, so a null argument becomes id 0 and a non-Long argument throws
         * ClassCastException.
         */
        @Override
        public final java.lang.Object apply(java.lang.Object boxedId) {
        return apply(
            scala.runtime.BoxesRunTime.unboxToLong(boxedId)
        );
    }
    
                                                        }
