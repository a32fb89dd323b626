/*
 * Builds the Handler for the saveGroup route: each apply creates a new LdapSaveGroupAction and
 * passes it to the matching invoker on Routes$.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LdapSaveGroupHandler extends AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;
    
    @Override
    public final play.api.mvc.Handler apply() {
         return Routes$.MODULE$.Routes$$controllers_LdapController_saveGroup18_invoker().call(
            new LdapSaveGroupAction(this));
    }
    
    public LdapSaveGroupHandler(Routes$$anonfun$routes$1 outer) {}
    
}
