/*
 * Builds the Handler for the saveDomain route: each apply creates a fresh LdapSaveDomainAction and
 * passes it to the matching invoker on the Routes$ singleton.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LdapSaveDomainHandler extends AbstractFunction0<play.api.mvc.Handler> implements Serializable {
    public static final long serialVersionUID = 0L;
    
    @Override
    public final play.api.mvc.Handler apply() {
         return Routes$.MODULE$.Routes$$controllers_LdapController_saveDomain16_invoker().call(
            new LdapSaveDomainAction(this));
    }
    
    public LdapSaveDomainHandler(Routes$$anonfun$routes$1 outer) {}
    
}
