/*
 * Action wrapper that redirects to the dashboard once ActivationStore.isActivated() holds, so
 * admin-creation pages are reachable only before that; otherwise the wrapped action runs.
 */
package controllers;

import com.talnolio.ls.commons.ActivationStore;

import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;

public class Activation$ValidAdminAction extends Action.Simple {
    @Override
    public F.Promise<Result> call(Http.Context ctx) throws java.lang.Throwable {
        if (ActivationStore.isActivated()) {
            return F.Promise.pure((Result)redirect(routes.Dashboard.index()));
        }
        return delegate.call(ctx);
    }

}
