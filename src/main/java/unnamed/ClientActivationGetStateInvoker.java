/*
 * Wraps ClientActivation.getState as a serializable zero-argument Scala function, so that apply()
 * invokes it and returns its Result.
 */
package unnamed;

import controllers.ClientActivation;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ClientActivationGetStateInvoker extends AbstractFunction0<Result> implements Serializable {

    public static final long serialVersionUID = 0L;

@Override
    public final Result apply() {
        // The String argument is fakeValue() cast directly, so a null reaches getState unchanged.
        return ClientActivation.getState((String) Routes$.MODULE$.fakeValue());
    }
}
