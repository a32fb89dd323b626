/*
 * Thunk for the client-state route: it keeps the guid taken from the request and, when applied,
 * passes it unchanged to ClientActivation.getState and returns that method's Result.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$12$$anonfun$apply$12 extends scala.runtime.AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;

        @Override
        public final play.mvc.Result apply() {
        return controllers.ClientActivation.getState(guid);
    }
  
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$12$$anonfun$apply$12(unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$12 outer, String guid) {
                this.guid = guid;
        }
    
    /**
     * Set once in the constructor; the value is kept exactly as received, including null.
     */
    private final String guid;
                                }
