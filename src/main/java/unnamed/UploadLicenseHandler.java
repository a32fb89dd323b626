/*
 * Builds the route Handler for controllers.Licenses.upload by taking its invoker from the Routes$
 * singleton and passing it a new UploadLicenseCall.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class UploadLicenseHandler extends AbstractFunction0<Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply() {
        // The controller does not run here; the invoker receives the Call unevaluated and applies
        // it when the action is to run.
        return Routes$.MODULE$.Routes$$controllers_Licenses_upload60_invoker().call(
            new UploadLicenseCall(this));
    }

    public UploadLicenseHandler(Routes$$anonfun$routes$1 outer) {}
}
