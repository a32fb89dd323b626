/*
 * Action wrapper that sends every request to the dashboard once ActivationStore reports ready, and
 * otherwise passes the request on to the wrapped action.
 */
package controllers;

import com.talnolio.ls.commons.ActivationStore;

import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;

public class Activation$ActivationAction extends Action.Simple {
    @Override
    public F.Promise<Result> call(Http.Context ctx) throws java.lang.Throwable {
        if (ActivationStore.isReady()) {
            return F.Promise.pure((Result)redirect(routes.Dashboard.index()));
        }
        return delegate.call(ctx);
    }

}
