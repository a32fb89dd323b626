/*
 * A serializable no-argument function whose apply calls LdapController.edit with an id taken from
 * Routes$ and returns its Result.
 */
package unnamed;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$Routes$$controllers_LdapController_edit14_invoker$1 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result apply() {
        // The Object from fakeValue() goes through unboxToLong and then long2Long, so edit
        // receives a java.lang.Long.
        return controllers.LdapController.edit(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
    }
}
