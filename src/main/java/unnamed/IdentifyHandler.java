/*
 * Produces the Handler for the identify route. Each apply wraps the controller call in a new
 * IdentifyAction and hands it to the matching invoker on the Routes$ singleton.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class IdentifyHandler extends AbstractFunction0<Handler> implements Serializable {

    public static final long serialVersionUID = 0L;

    public IdentifyHandler(
        Routes$$anonfun$routes$1 outer) {
    }

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_D3v3l0pment_identify138_invoker().call(
      new IdentifyAction(this));
    }
}
