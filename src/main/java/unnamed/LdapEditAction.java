/*
 * Defers a call to LdapController.edit for a captured id; apply boxes the primitive long into a
 * Long and returns the controller's Result.
 */
package unnamed;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LdapEditAction extends AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final long id;
    
    public LdapEditAction(LdapEditHandler outer, long id) {
        this.id = id;
    }
    
    @Override
    public final play.mvc.Result apply() {
         return controllers.LdapController.edit(Predef$.MODULE$.long2Long(id));
    }
    
}
