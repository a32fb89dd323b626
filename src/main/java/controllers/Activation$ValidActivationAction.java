/*
 * Action wrapper that redirects to admin-account creation once an activation exists, which skips
 * the activation pages; otherwise the wrapped action runs.
 */
package controllers;

import com.talnolio.ls.commons.ActivationStore;

import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;

public class Activation$ValidActivationAction extends Action.Simple {
    @Override
    public F.Promise<Result> call(Http.Context ctx) throws java.lang.Throwable {
        if (ActivationStore.hasActivation()) {
            return F.Promise.pure((Result)redirect(routes.Activation.createAdmin()));
        }
        return delegate.call(ctx);
    }

}
