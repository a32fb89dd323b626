/*
 * Holds the two captured route values and, when applied, asks the Assets$ singleton for the
 * versioned-asset Action built from them; unlike the other thunks here, which return a Java
 * Result, it returns a Scala Action.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$119$$anonfun$apply$119 extends scala.runtime.AbstractFunction0<play.api.mvc.Action<play.api.mvc.AnyContent>> implements Serializable {
    public static final long serialVersionUID = 0L;

        @Override
        public final play.api.mvc.Action<play.api.mvc.AnyContent> apply() {
        return controllers.Assets$.MODULE$.versioned(path, file);
    }
  
    /**
     * Stores path and file as final fields when constructed; the outer function is accepted but
     * not kept.
     */
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$119$$anonfun$apply$119(unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$119 outer, String path, controllers.Assets.Asset file) {
                this.path = path;
                this.file = file;
        }
    
    private final String path;
    private final controllers.Assets.Asset file;
                                }
