package com.talnolio.ls.security;

import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;

/**
 * Turns an ErrorWithRedirect thrown by the team pages into a redirect with its message as the
 * flash error.
 */
public class AccessTokensFilter extends Action.Simple {

  @Override
  public F.Promise<Result> call(Http.Context ctx) throws Throwable {
    try {
      return delegate.call(ctx);
    } catch (ErrorWithRedirect e) {
      ctx.flash().put("error", e.getMessage());
      return F.Promise.pure(redirect(e.getRedirectCall()));
    }
  }
}
