/*
 * A serializable Scala Function0 whose apply() calls AccessTokens.index and returns the Result it
 * produces.
 */
package unnamed;

import controllers.AccessTokens;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class AccessTokensIndexInvoker extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

@Override
    public final Result apply() {
        return AccessTokens.index();
    }
}
