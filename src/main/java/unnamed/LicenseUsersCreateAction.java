/*
 * Wraps the parameterless LicenseServerUsers.create call as a zero-argument function, so the
 * Result is produced only when apply is invoked.
 */
package unnamed;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class LicenseUsersCreateAction extends AbstractFunction0<play.mvc.Result> implements Serializable {
    public static final long serialVersionUID = 0L;
    
    @Override
    public final play.mvc.Result apply() {
         return controllers.LicenseServerUsers.create();
    }
    
    public LicenseUsersCreateAction(LicenseUsersCreateHandler outer) {}
    
}
