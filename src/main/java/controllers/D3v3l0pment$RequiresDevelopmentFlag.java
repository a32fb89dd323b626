/*
 * Wraps development endpoints so that a request reaches the wrapped action only when the
 * rebel.ls.enableDevApi system property is true; otherwise it gets 401 Unauthorized.
 */
package controllers;

import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.Results;

public class D3v3l0pment$RequiresDevelopmentFlag extends Action.Simple {

    /**
     * Read once when the class loads, so changing the property afterwards has no effect on a
     * running process.
     */
    private static final boolean devApiEnabled = Boolean.getBoolean("rebel.ls.enableDevApi");

    @Override
    public F.Promise<Result> call(Http.Context ctx) throws Throwable {
        if (!devApiEnabled) {
            return F.Promise.pure((Result) Results.unauthorized("Unauthorized."));
        } else {
            return delegate.call(ctx);
        }
    }
}
