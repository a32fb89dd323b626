package controllers.api;

import models.LicenseServerUser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;

/**
 * REST API access: the "token" query parameter must be the API key of a web user (my-profile
 * page). That user is kept in the context for the controller; without one the answer is 401.
 */
public class ApiAuthentication extends Action.Simple {
  private static final Logger logger = LoggerFactory.getLogger(ApiAuthentication.class);
  static final String API_USER = "apiUser";

  @Override
  public F.Promise<Result> call(Http.Context ctx) throws Throwable {
    String token = ctx.request().getQueryString("token");
    LicenseServerUser user = token == null ? null : LicenseServerUser.find.where().eq("token", token).findUnique();
    if (user == null) {
      logger.info("REST API request {} from {} without a valid API key", ctx.request().path(), ctx.request().remoteAddress());
      return F.Promise.pure(ApiBaseController.unauthorizedResult());
    }
    ctx.args.put(API_USER, user);
    return delegate.call(ctx);
  }
}
