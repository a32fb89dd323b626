/*
 * Two-argument route function for asset requests: each call takes the matched path and file, packs
 * them into a new thunk, and has the Routes$ versioned invoker turn that thunk into a Handler.
 */
package unnamed;

import scala.Serializable;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$119 extends scala.runtime.AbstractFunction2<String, controllers.Assets.Asset,play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

        @Override
        public final play.api.mvc.Handler apply(String path, controllers.Assets.Asset file) {
        return Routes$.MODULE$.Routes$$controllers_Assets_versioned118_invoker().call(new unnamed.Routes$$anonfun$routes$1$$anonfun$applyOrElse$119$$anonfun$apply$119(this, path, file));
    }
    
    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$119(unnamed.Routes$$anonfun$routes$1 outer) {}
    
                                                        }
