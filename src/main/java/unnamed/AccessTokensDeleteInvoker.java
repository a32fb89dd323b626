/*
 * Wraps AccessTokens.delete as a serializable zero-argument Scala function, so that apply()
 * invokes it and returns its Result.
 */
package unnamed;

import controllers.AccessTokens;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class AccessTokensDeleteInvoker extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

@Override
    public final Result apply() {
        // The id passed is fakeValue() unboxed to a primitive long and reboxed as java.lang.Long,
        // so a null becomes 0.
        return AccessTokens.delete(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
    }
}
