/*
 * A serializable no-argument function whose apply calls LicenseServerUsers.update with an id taken
 * from Routes$ and returns its Result.
 */
package unnamed;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$Routes$$controllers_LicenseServerUsers_update25_invoker$1 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result apply() {
        // The id is unboxed from fakeValue()'s Object to long and rewrapped with long2Long to
        // match update's Long parameter.
        return controllers.LicenseServerUsers.update(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
    }
}
