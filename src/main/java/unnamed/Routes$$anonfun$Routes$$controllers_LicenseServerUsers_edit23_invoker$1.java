/*
 * A serializable no-argument function whose apply calls LicenseServerUsers.edit with an id taken
 * from Routes$ and returns its Result.
 */
package unnamed;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$Routes$$controllers_LicenseServerUsers_edit23_invoker$1 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    public final Result apply() {
        // fakeValue() yields an Object, so unboxToLong and long2Long convert it into the boxed
        // Long parameter of edit.
        return controllers.LicenseServerUsers.edit(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
    }
}
