/*
 * Builds the Handler for the testConnection route: each apply creates a new
 * LdapTestConnectionAction and passes it to the matching invoker on the Routes$ singleton.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LdapTestConnectionHandler extends AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;
    
    @Override
    public final play.api.mvc.Handler apply() {
         return Routes$.MODULE$.Routes$$controllers_LdapController_testConnection17_invoker().call(
            new LdapTestConnectionAction(this));
    }
    
    public LdapTestConnectionHandler(Routes$$anonfun$routes$1 outer) {}
    
}
