/*
 * Turns a route's long id into a Handler: apply wraps the id in an LdapDeleteAction and passes it
 * to the delete invoker held by the Routes$ singleton.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class LdapDeleteHandler extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    
    public final play.api.mvc.Handler apply(long id) {
         // A fresh action is created per call, so each id keeps its own captured value.
         return Routes$.MODULE$.Routes$$controllers_LdapController_delete15_invoker().call(
            new LdapDeleteAction(this, id));
    }
    
    // unboxes the route parameter and delegates to the typed apply
    @Override
    public final Object apply(Object id) {
        return apply(BoxesRunTime.unboxToLong(id));
    }
    
    public LdapDeleteHandler(Routes$$anonfun$routes$1 outer) {}
    
}
