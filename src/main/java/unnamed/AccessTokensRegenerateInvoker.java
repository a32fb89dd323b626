/*
 * Wraps AccessTokens.regenerate as a serializable zero-argument Scala function, so that apply()
 * invokes it and returns its Result.
 */
package unnamed;

import controllers.AccessTokens;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class AccessTokensRegenerateInvoker extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

@Override
    public final Result apply() {
        // fakeValue() is unboxed to long and then boxed again as java.lang.Long, so a null arrives
        // as 0L.
        return AccessTokens.regenerate(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
    }
}
