/*
 * Wraps AccessTokens.ajaxUpdateName as a serializable zero-argument Scala function, so that
 * apply() invokes it and returns its Result.
 */
package unnamed;

import controllers.AccessTokens;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class AccessTokensAjaxUpdateNameInvoker extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

@Override
    public final Result apply() {
        // fakeValue() goes through unboxToLong and then long2Long, so a null becomes 0L and any
        // non-Long value throws ClassCastException.
        return AccessTokens.ajaxUpdateName(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
    }
}
