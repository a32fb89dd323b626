package com.talnolio.ls.security;

import be.objectify.deadbolt.core.models.Subject;
import be.objectify.deadbolt.java.AbstractDeadboltHandler;

import controllers.Application;

import models.LicenseServerUser;

import play.libs.F;
import play.mvc.Http;
import play.mvc.Result;

/**
 * Deadbolt handler (deadbolt.java.handler): the subject is the user whose e-mail the session holds,
 * or, failing that, the user of a valid remember-me cookie, who is then stored in the session.
 */
public class SecurityHandler extends AbstractDeadboltHandler {
  private static final String SESSION_KEY = "email";
  private static final String CURRENT_USER = "currentUser";

  public static void storeLogin(Http.Session session, LicenseServerUser user) {
    session.put(SESSION_KEY, user.getEmail());
  }

  /**
   * Looked up once per request and kept in the context's args; its e-mail becomes the request's
   * username, which the pages read.
   */
  public static LicenseServerUser currentUser(Http.Context ctx) {
    if (!ctx.args.containsKey(CURRENT_USER)) {
      LicenseServerUser user = LicenseServerUser.findByEmail(ctx.session().get(SESSION_KEY));
      if (user == null) {
        Http.Cookie cookie = ctx.request().cookie(Application.REMEMBER_ME_COOKIE);
        user = cookie == null ? null : SecurityHandler$Cookie.findUser(cookie.value());
        if (user != null) {
          storeLogin(ctx.session(), user);
        }
      }
      if (user != null) {
        ctx.request().setUsername(user.getEmail());
      }
      ctx.args.put(CURRENT_USER, user);
    }
    return (LicenseServerUser) ctx.args.get(CURRENT_USER);
  }

  @Override
  public F.Promise<Result> beforeAuthCheck(Http.Context ctx) {
    return F.Promise.pure(null);
  }

  @Override
  public Subject getSubject(Http.Context ctx) {
    return currentUser(ctx);
  }

  /**
   * Without a login the user goes to the login page; a logged-in user who may not see the page
   * goes to the dashboard.
   */
  @Override
  public F.Promise<Result> onAuthFailure(Http.Context ctx, String content) {
    if (currentUser(ctx) == null) {
      return F.Promise.pure(redirect(controllers.routes.Application.login()));
    }
    return F.Promise.pure(redirect(controllers.routes.Dashboard.index()));
  }
}
