/*
 * Produces the Handler for the execLicenseInvalidator route. Each apply wraps the controller call
 * in a new ExecLicenseInvalidatorAction and passes it to the invoker held by the Routes$
 * singleton.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ExecLicenseInvalidatorHandler extends AbstractFunction0<Handler> implements Serializable {

    public static final long serialVersionUID = 0L;

    public ExecLicenseInvalidatorHandler(
        Routes$$anonfun$routes$1 outer) {
    }

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_D3v3l0pment_execLicenseInvalidator135_invoker().call(
      new ExecLicenseInvalidatorAction(this));
    }
}
