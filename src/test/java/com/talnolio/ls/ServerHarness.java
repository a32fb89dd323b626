package com.talnolio.ls;

import static play.test.Helpers.fakeRequest;
import static play.test.Helpers.route;

import com.talnolio.ls.commons.ActivationStore;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import models.LicenseServerUser;
import models.Role;

import org.junit.After;
import org.junit.Before;

import play.libs.Crypto;
import play.mvc.Result;
import play.test.FakeApplication;
import play.test.FakeRequest;
import play.test.Helpers;

/**
 * Starts the application (with Global, the router and a fresh H2 database in a temporary data
 * directory) around each test, and sends requests the way a browser or an agent does.
 */
public abstract class ServerHarness {
  protected static final String ADMIN = "admin@example.com";
  protected static final String ADMIN_PASSWORD = "secret";

  protected FakeApplication app;
  protected File dataDir;

  @Before
  public void startApp() throws IOException {
    dataDir = Files.createTempDirectory("ls-test").toFile();
    Map<String, Object> conf = new HashMap<>();
    conf.put("rebel.ls.dataDir", dataDir.getPath());
    conf.put("rebel.ls.internal.dbUrl", dataDir.getPath() + "/db");
    conf.put("db.default.driver", "org.h2.Driver");
    conf.put("db.default.url", "jdbc:h2:" + dataDir.getPath() + "/db");
    conf.put("db.default.user", "sa");
    conf.put("db.default.password", "");
    conf.putAll(extraConfiguration());
    app = Helpers.fakeApplication(conf);
    forgetStateOfEarlierApps();
    Helpers.start(app);
  }

  /** The activation flag and the cached misc settings are static: each test starts afresh. */
  private static void forgetStateOfEarlierApps() {
    try {
      Field activated = ActivationStore.class.getDeclaredField("activated");
      activated.setAccessible(true);
      activated.set(null, false);
      Method clear = Configuration.class.getDeclaredMethod("clearCachedSettings");
      clear.setAccessible(true);
      clear.invoke(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  @After
  public void stopApp() {
    Helpers.stop(app);
  }

  /** Settings a test class adds to the defaults, such as the address of a stand-in. */
  protected Map<String, Object> extraConfiguration() {
    return new HashMap<>();
  }

  /** A form POST as a browser sends it, with the CSRF token of its session. */
  protected static Result post(String path, Map<String, String> session, String... fields) {
    String csrfToken = Crypto.generateSignedToken();
    Map<String, String> form = new HashMap<>();
    form.put("csrfToken", csrfToken);
    for (int i = 0; i < fields.length; i += 2) {
      form.put(fields[i], fields[i + 1]);
    }
    return route(withSession(fakeRequest("POST", path), session, csrfToken).withFormUrlEncodedBody(form));
  }

  protected static Result post(String path, String... fields) {
    return post(path, new HashMap<String, String>(), fields);
  }

  protected static Result get(String path, Map<String, String> session) {
    return route(withSession(fakeRequest("GET", path), session, Crypto.generateSignedToken()));
  }

  private static FakeRequest withSession(FakeRequest request, Map<String, String> session, String csrfToken) {
    for (Map.Entry<String, String> entry : session.entrySet()) {
      request.withSession(entry.getKey(), entry.getValue());
    }
    return request.withSession("csrfToken", csrfToken);
  }

  /**
   * Stores an activation and the first administrator, as the activation pages do once the vendor
   * has accepted a code (which no code made here can pass).
   */
  protected static void activateWithAdmin() throws IOException {
    ActivationStore.activate("Ada", "Admin", ADMIN, "Example");
    new LicenseServerUser(ADMIN, ADMIN_PASSWORD, Role.findByName("Administrator")).save();
  }

  /** Activates, then logs the administrator in through the login form; returns the session. */
  protected static Map<String, String> loggedInAdmin() throws IOException {
    activateWithAdmin();
    Result result = post("/login", "email", ADMIN, "password", ADMIN_PASSWORD);
    return new HashMap<>(Helpers.session(result));
  }
}
