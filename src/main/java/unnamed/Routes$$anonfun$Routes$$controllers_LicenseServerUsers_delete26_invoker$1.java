/*
 * A serializable no-argument function whose apply calls LicenseServerUsers.delete with an id taken
 * from Routes$ and returns its Result.
 */
package unnamed;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$Routes$$controllers_LicenseServerUsers_delete26_invoker$1 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result apply() {
        // The Object from fakeValue() is unboxed to long, then boxed by long2Long into the
        // java.lang.Long that delete expects.
        return controllers.LicenseServerUsers.delete(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
    }
}
