/*
 * A serializable no-argument function whose apply calls LdapController.deleteGroup with an id
 * taken from Routes$ and returns the resulting Result.
 */
package unnamed;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$Routes$$controllers_LdapController_deleteGroup19_invoker$1 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result apply() {
        // Routes$.MODULE$.fakeValue() is unboxed to long, then boxed by Predef.long2Long into the
        // java.lang.Long that deleteGroup expects.
        return controllers.LdapController.deleteGroup(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
    }
}
