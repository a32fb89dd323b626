/*
 * Produces the Handler for the LdapController newDomain route. Whenever apply is called, it gives
 * a new NewDomainAction to the matching invoker on the Routes$ singleton.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class NewDomainHandler extends AbstractFunction0<Handler> implements Serializable {

    public static final long serialVersionUID = 0L;

    public NewDomainHandler(
        Routes$$anonfun$routes$1 outer) {
    }

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_LdapController_newDomain13_invoker().call(
      new NewDomainAction(this));
    }
}
