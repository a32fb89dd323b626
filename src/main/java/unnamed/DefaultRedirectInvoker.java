/*
 * Wraps the Scala Default$ singleton's redirect as a serializable zero-argument function, so that
 * apply() returns the Play Action it builds.
 */
package unnamed;

import controllers.Default$;

import play.api.mvc.Action;
import play.api.mvc.AnyContent;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class DefaultRedirectInvoker extends AbstractFunction0<Action<AnyContent>> implements Serializable {

    public static final long serialVersionUID = 0L;

@Override
    public final Action<AnyContent> apply() {
        // The target is fakeValue() cast to String; null passes through, while any other type
        // throws ClassCastException.
        return Default$.MODULE$.redirect((String) Routes$.MODULE$.fakeValue());
    }
}
