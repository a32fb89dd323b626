/*
 * A serializable no-argument function whose apply simply returns the Result of
 * LdapController.saveGroup, which takes no arguments.
 */
package unnamed;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_LdapController_saveGroup18_invoker$1 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result apply() {
        return controllers.LdapController.saveGroup();
    }
}
