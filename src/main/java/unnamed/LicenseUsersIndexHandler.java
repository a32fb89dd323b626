/*
 * Builds the Handler for the LicenseServerUsers index route: each apply creates a new
 * LicenseUsersIndexAction and passes it to the matching invoker on Routes$.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LicenseUsersIndexHandler extends AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;
    
    @Override
    public final play.api.mvc.Handler apply() {
         return Routes$.MODULE$.Routes$$controllers_LicenseServerUsers_index21_invoker().call(
            new LicenseUsersIndexAction(this));
    }
    
    public LicenseUsersIndexHandler(Routes$$anonfun$routes$1 outer) {}
    
}
