/*
 * Sends requests through the application router to check the login page, the version text and
 * logout for a logged-in administrator. It also checks that a remember-me cookie on its own logs a
 * browser in only while its value is unchanged, and that logout ends it.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.cookie;
import static play.test.Helpers.fakeRequest;
import static play.test.Helpers.flash;
import static play.test.Helpers.redirectLocation;
import static play.test.Helpers.route;
import static play.test.Helpers.session;
import static play.test.Helpers.status;

import com.talnolio.ls.ServerHarness;
import com.talnolio.ls.commons.Version;

import java.util.Map;

import org.junit.Test;

import play.mvc.Http;
import play.mvc.Result;

/** Login page, logout and version. Wrong and right passwords are in SecurityTest. */
public class ApplicationTest extends ServerHarness {

  @Test
  public void loginPageVersionAndLogout() throws Exception {
    Map<String, String> session = loggedInAdmin();
    assertTrue(contentAsString(get("/login")).contains("name=\"password\""));
    // A session that is already logged in is sent from the login page straight to the root.
    assertEquals("/", redirectLocation(get("/login", session)));
    assertEquals(Version.getVersion(), contentAsString(get("/version")));
    Result out = get("/logout", session);
    assertEquals("/login", redirectLocation(out));
    // Logout removes the email key from the session, so later requests carry no login.
    assertNull(session(out).get("email"));
    assertEquals("You've been logged out", flash(out).get("success"));
  }

  @Test
  public void rememberMeCookieLogsInOnlyWhenIntactAndEndsAtLogout() throws Exception {
    activateWithAdmin();
    Http.Cookie remember = cookie("remember", post("/login", "email", ADMIN, "password", ADMIN_PASSWORD, "remember", "true"));
    assertEquals(200, status(route(fakeRequest("GET", "/").withCookies(remember))));
    // The forged cookie keeps the name and path but has one character put in front of the value,
    // so the value no longer matches and the request is sent to login.
    Http.Cookie forged = new Http.Cookie("remember", "0" + remember.value(), null, "/", null, false, true);
    assertEquals("/login", redirectLocation(route(fakeRequest("GET", "/").withCookies(forged))));
    // Logging out with the remember cookie answers with a remember cookie whose value is empty,
    // which ends the cookie login.
    assertEquals("", cookie("remember", route(fakeRequest("GET", "/logout").withCookies(remember))).value());
  }
}
