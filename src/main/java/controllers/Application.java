/*
 * Handles login, logout, version reporting and a shutdown triggered from the web. Login binds a
 * Login form, looks the user up by email, and either sets a remember-me cookie built from that
 * user or discards an old one, then stores the login in the session. Logout removes that cookie
 * and clears the session. Shutdown starts ShutdownFunction asynchronously only for a wildcard or
 * loopback caller, and only when the rebel.ls.forbidWebShutdown system property is not "true".
 */
package controllers;

import be.objectify.deadbolt.java.actions.SubjectNotPresent;
import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.talnolio.ls.Constants;
import com.talnolio.ls.commons.Version;
import com.talnolio.ls.security.SecurityHandler;
import com.talnolio.ls.security.SecurityHandler$Cookie;
import com.talnolio.ls.util.IpUtil;

import controllers.forms.Login;

import java.net.InetAddress;
import java.net.UnknownHostException;

import models.LicenseServerUser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.api.mvc.Session$;
import play.data.Form;
import play.libs.F;
import play.mvc.Result;

import views.html.login;

public class Application extends PrettyController {
  private static final Logger logger = LoggerFactory.getLogger(Application.class);

  public static final String REMEMBER_ME_COOKIE = "remember";

  public static Result version() {
    return ok(Version.getVersion());
  }

  @SubjectPresent
  public static Result logout() {
    response().discardCookie(REMEMBER_ME_COOKIE);
    session().clear();
    flash("success", "You've been logged out");
    return redirect(routes.Application.login());
  }

  @SubjectNotPresent
  public static Result login() {
    return ok(login.render(Form.form(Login.class)));
  }

  @SubjectNotPresent
  public static Result authenticate() {
    Form<Login> loginForm = Form.form(Login.class).bindFromRequest();
    if (loginForm.hasErrors()) {
      return badRequest(login.render(loginForm));
    }
    LicenseServerUser user = LicenseServerUser.findByEmail(loginForm.get().getEmail());
    if (loginForm.get().isRemember()) {
      String authenticator = SecurityHandler$Cookie.createCookieValue(user);

      // Reuses Play's session-cookie path, secure and httpOnly settings so the remember-me cookie
      // has the same scope. The domain is null and the lifetime is Constants.retentionSeconds.
      String path = Session$.MODULE$.path();
      boolean secure = Session$.MODULE$.secure();
      boolean httpOnly = Session$.MODULE$.httpOnly();
      response().setCookie(REMEMBER_ME_COOKIE, authenticator, Constants.retentionSeconds, path, null, secure, httpOnly);
    } else {
      // Unchecking remember removes any remember-me cookie left by an earlier login.
      response().discardCookie(REMEMBER_ME_COOKIE);
    }

    SecurityHandler.storeLogin(session(), user);
    return redirect(routes.Dashboard.index());
  }

  public static Result shutdown() {
    // The address is normalised before getByName parses it, while the log lines still print the
    // raw remote address.
    String remoteAddress = IpUtil.normalizeAddress(request().remoteAddress());

    // Only the exact string "true" disables web shutdown; an unset property allows it.
    if (!"true".equals(System.getProperty("rebel.ls.forbidWebShutdown"))) {
      try {
        InetAddress address = InetAddress.getByName(remoteAddress);
        if (address.isAnyLocalAddress() || address.isLoopbackAddress()) {
          logger.info("Shutdown by [" + request().remoteAddress() + "]");
          // Shutdown runs in a separate promise so that the "Shutdown" response is returned
          // without waiting for it.
          F.Promise.promise(new ShutdownFunction());
          return ok("Shutdown");
        }
      } catch (UnknownHostException e) {
        logger.error("Got exception", e);
      }
      logger.error("Unauthorized shutdown from [" + request().remoteAddress() + "]");
    } else {
      logger.info("Shutdown not allowed");
    }

    // Every path that does not start shutdown, including a failed host lookup, ends in this
    // dashboard redirect.
    return redirect(routes.Dashboard.index());
  }

}
