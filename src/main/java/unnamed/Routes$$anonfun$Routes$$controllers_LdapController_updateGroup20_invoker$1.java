/*
 * A serializable no-argument function whose apply calls LdapController.updateGroup with an id
 * taken from Routes$ and returns its Result.
 */
package unnamed;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$Routes$$controllers_LdapController_updateGroup20_invoker$1 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result apply() {
        // fakeValue() returns an Object, so it is unboxed to long and rewrapped with long2Long to
        // match updateGroup's Long parameter.
        return controllers.LdapController.updateGroup(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
    }
}
