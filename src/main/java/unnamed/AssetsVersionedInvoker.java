/*
 * Wraps the Scala Assets$ singleton's versioned call as a serializable zero-argument function, so
 * that apply() returns the Play Action it builds.
 */
package unnamed;

import controllers.Assets;
import controllers.Assets$;

import play.api.mvc.Action;
import play.api.mvc.AnyContent;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class AssetsVersionedInvoker extends AbstractFunction0<Action<AnyContent>> implements Serializable {

    public static final long serialVersionUID = 0L;

@Override
    public final Action<AnyContent> apply() {
        // Both arguments come from separate fakeValue() calls, cast to String and Assets.Asset; a
        // wrong type throws ClassCastException, while null passes through.
        return Assets$.MODULE$.versioned((String) Routes$.MODULE$.fakeValue(), (Assets.Asset) Routes$.MODULE$.fakeValue());
    }
}
