/*
 * Wraps AccessTokens.ajaxIpRestrictionsPopup as a serializable zero-argument Scala function, so
 * that apply() invokes it and returns its Result.
 */
package unnamed;

import controllers.AccessTokens;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class AccessTokensAjaxIpRestrictionsPopupInvoker extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

@Override
    public final Result apply() {
        // The Routes$ fakeValue() result is unboxed to a primitive long, which turns null into 0,
        // and is then boxed again as a java.lang.Long.
        return AccessTokens.ajaxIpRestrictionsPopup(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
    }
}
