/*
 * Builds the Handler for the LicenseServerUsers create route: each apply creates a new
 * LicenseUsersCreateAction and passes it to the matching invoker on Routes$.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LicenseUsersCreateHandler extends AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;
    
    @Override
    public final play.api.mvc.Handler apply() {
         return Routes$.MODULE$.Routes$$controllers_LicenseServerUsers_create22_invoker().call(
            new LicenseUsersCreateAction(this));
    }
    
    public LicenseUsersCreateHandler(Routes$$anonfun$routes$1 outer) {}
    
}
