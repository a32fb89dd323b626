package com.talnolio.ls;

import static play.test.Helpers.contentAsString;
import static play.test.Helpers.fakeRequest;
import static play.test.Helpers.route;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlQuery;
import com.avaje.ebean.SqlRow;
import com.avaje.ebean.SqlUpdate;
import com.fasterxml.jackson.databind.JsonNode;
import com.talnolio.ls.commons.ActivationStore;
import com.talnolio.ls.commons.RebelClientState;
import com.talnolio.ls.licensing.LicenseFileException;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.licensing.validation.UserLicenseWrapper;
import com.talnolio.ls.security.Authenticate;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import models.AccessGroup;
import models.AccessToken;
import models.Lease;
import models.License;
import models.LicenseServerUser;
import models.Permission;
import models.Product;
import models.RebelClient;
import models.RebelUser;
import models.Role;
import models.SeatPoolType;
import models.SeatReservation;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.After;
import org.junit.Before;

import play.core.j.JavaAction;
import play.core.j.JavaHelpers$;
import play.data.DynamicForm;
import play.libs.Crypto;
import play.libs.F;
import play.libs.Json;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;
import play.test.FakeApplication;
import play.test.FakeRequest;
import play.test.Helpers;

import scala.Tuple2;

/**
 * Starts the application (with Global, the router and a fresh H2 database in a temporary data
 * directory) around each test, and sends requests the way a browser or an agent does.
 */
public abstract class ServerHarness {
  protected static final String ADMIN = "admin@example.com";
  protected static final String ADMIN_PASSWORD = "secret";
  protected static final String VIEWER = "viewer@example.com";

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
    return route(form(path, session, fields));
  }

  /** The request that post sends, for a test that changes it before it is routed. */
  protected static FakeRequest form(String path, Map<String, String> session, String... fields) {
    String csrfToken = Crypto.generateSignedToken();
    Map<String, String> form = new HashMap<>();
    form.put("csrfToken", csrfToken);
    for (int i = 0; i < fields.length; i += 2) {
      form.put(fields[i], fields[i + 1]);
    }
    return withSession(fakeRequest("POST", path), session, csrfToken).withFormUrlEncodedBody(form);
  }

  protected static Result post(String path, String... fields) {
    return post(path, new HashMap<String, String>(), fields);
  }

  protected static Result get(String path, Map<String, String> session) {
    return route(withSession(fakeRequest("GET", path), session, Crypto.generateSignedToken()));
  }

  /** A GET of a visitor who is not logged in; like post(path, fields), its session holds only a CSRF token. */
  protected static Result get(String path) {
    return get(path, new HashMap<String, String>());
  }

  private static FakeRequest withSession(FakeRequest request, Map<String, String> session, String csrfToken) {
    return withSession(request, session).withSession("csrfToken", csrfToken);
  }

  /** Puts the session's entries in the request's session. */
  protected static FakeRequest withSession(FakeRequest request, Map<String, String> session) {
    for (Map.Entry<String, String> entry : session.entrySet()) {
      request.withSession(entry.getKey(), entry.getValue());
    }
    return request;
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

  /** Activates, then logs in a user whose role may only view teams; returns the session. */
  protected static Map<String, String> loggedInViewer() throws IOException {
    activateWithAdmin();
    Role viewer = new Role("Viewer", Arrays.asList(Permission.VIEW_GROUPS_V2));
    viewer.save();
    new LicenseServerUser(VIEWER, "password10", viewer).save();
    return new HashMap<>(Helpers.session(post("/login", "email", VIEWER, "password", "password10")));
  }

  /** A team with one active token of the product; maxUsers null means no team limit. */
  protected static AccessToken team(LicenseType type, Product product, Integer maxUsers) {
    AccessGroup group = new AccessGroup();
    group.setName("Team " + UUID.randomUUID());
    group.setLicenseType(type.getCode());
    group.generateAuthToken();
    group.save();
    AccessToken token = new AccessToken();
    token.setGroup(group);
    token.setProduct(product);
    token.setActive(true);
    token.setMaxUsers(maxUsers);
    token.save();
    return token;
  }

  /** An active developer, created now, with one agent installation (client) of the product. */
  protected static RebelClient client(String email, Product product) {
    RebelUser user = new RebelUser();
    user.setEmail(email);
    user.setActive(true);
    user.setCreatedAt(new Date());
    user.save();
    RebelClient client = new RebelClient();
    client.setGuid("guid-" + email);
    client.setRebelUser(user);
    client.setProduct(product);
    client.save();
    return client;
  }

  /** An active seat of the token held by the client. */
  protected static SeatReservation seat(RebelClient client, AccessToken token, Date reservedAt) {
    SeatReservation seat = new SeatReservation();
    seat.setRebelClient(client);
    seat.setAccessToken(token);
    seat.setActive(true);
    seat.setReservedAt(reservedAt);
    seat.setUpdatedAt(reservedAt);
    seat.save();
    return seat;
  }

  /** A lease of the token held by the client, last renewed at updatedAt; validUntil may be null. */
  protected static Lease lease(RebelClient client, AccessToken token, Calendar updatedAt, Calendar validUntil, boolean offline) {
    Lease lease = new Lease();
    lease.setRebel(client);
    lease.setToken(token);
    lease.setUpdatedAt(updatedAt);
    lease.setValidUntil(validUntil);
    lease.setOffline(offline);
    lease.save();
    return lease;
  }

  /** A licence row as an upload stores it; its made-up signature passes no vendor key. */
  protected static License license(LicenseType type, SeatPoolType pool, int seats, Date validUntil) throws LicenseFileException {
    String text = "uid=" + UUID.randomUUID() + "\ntype=" + type.name() + "\nproduct=" + pool.name() + "\nseats=" + seats
        + "\nName=Example Licensee" + (validUntil == null ? "" : "\nvalidUntil=" + String.format("%tF", validUntil))
        + "\nsignature=AAAA\n";
    License license = new License(UserLicenseWrapper.parse(text.getBytes(StandardCharsets.UTF_8)));
    license.save();
    return license;
  }

  /** The same, valid for a year. */
  protected static License license(LicenseType type, SeatPoolType pool, int seats) throws LicenseFileException {
    return license(type, pool, seats, DateUtils.addYears(new Date(), 1));
  }

  /** Runs an SQL statement that changes rows, with its ? parameters in order. */
  protected static void sql(String sql, Object... params) {
    SqlUpdate update = Ebean.createSqlUpdate(sql);
    for (int i = 0; i < params.length; i++) {
      update.setParameter(i + 1, params[i]);
    }
    update.execute();
  }

  /** Column n of the first row, as a long (0 when there is no row or it is null). */
  protected static long number(String sql, Object... params) {
    SqlQuery query = Ebean.createSqlQuery(sql);
    for (int i = 0; i < params.length; i++) {
      query.setParameter(i + 1, params[i]);
    }
    List<SqlRow> rows = query.findList();
    Long value = rows.isEmpty() ? null : rows.get(0).getLong("n");
    return value == null ? 0 : value;
  }

  /** A row of seats_sample or redeploys_sample, as the samplers write it. */
  protected static void sample(String table, Date at, long tokenId, long value, int interval) {
    sql("INSERT INTO " + table + " (created_at, token_id, value, interval) VALUES (?, ?, ?, ?)", at, tokenId, value, interval);
  }

  /** Authenticate after a good signature: the client and its user recorded, token and client in ctx.args. */
  private static class Authenticated extends Action.Simple {
    @Override
    public F.Promise<Result> call(Http.Context ctx) throws Throwable {
      DynamicForm df = new DynamicForm().bindFromRequest(ctx.request());
      String product = df.get("product");
      AccessToken token = AccessToken.findByToken(df.get("token"), product == null ? Product.JRebel : Product.valueOf(product));
      String email = df.get("definedUserId");
      RebelClient client = RebelClient.findByGUID(df.get("guid"));
      if (client == null) {
        RebelUser user = RebelUser.findByEmail(email, false);
        if (user == null) {
          user = new RebelUser();
          user.setEmail(email);
          user.setActive(true);
          user.setCreatedAt(new Date());
          user.save();
        }
        client = new RebelClient();
        client.setGuid(df.get("guid"));
        client.setProduct(token.getProduct());
        client.setRebelUser(user);
        client.setState(RebelClientState.ACTIVE);
        client.setIp("127.0.0.1");
        client.setLastTokenId(token.getId());
        client.setLastActiveAt(new Date());
        client.save();
      }
      ctx.args.put("token", token);
      ctx.args.put("rebel", client);
      ctx.args.put("definedUserId", email);
      return delegate.call(ctx);
    }
  }

  /** An agent POST: the route's action chain as Play builds it, Authenticated in Authenticate's place. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  protected static Result agent(String path, String... fields) throws Throwable {
    Map<String, String> form = new HashMap<>();
    for (int i = 0; i < fields.length; i += 2) {
      form.put(fields[i], fields[i + 1]);
    }
    play.api.mvc.Request<Http.RequestBody> request = fakeRequest("POST", path).withFormUrlEncodedBody(form).getWrappedRequest();
    final JavaAction handler = (JavaAction) play.api.Play.current().routes().get().handlerFor(request).get();
    Http.Context ctx = JavaHelpers$.MODULE$.createJavaContext(request);
    Action root = new Action.Simple() {
      @Override
      public F.Promise<Result> call(Http.Context c) throws Throwable {
        Http.Context.current.set(c);
        return handler.invocation();
      }
    };
    Action chain = Global.getInstance().onRequest(ctx.request(), handler.annotations().method());
    chain.delegate = root;
    for (Tuple2<java.lang.annotation.Annotation, Class<Action>> mixin : handler.annotations().actionMixins()) {
      Action action = Authenticate.class.equals(mixin._2()) ? new Authenticated() : mixin._2().newInstance();
      action.configuration = mixin._1();
      action.delegate = chain;
      chain = action;
    }
    Http.Context.current.set(ctx);
    try {
      return (Result) chain.call(ctx).get(10000);
    } finally {
      Http.Context.current.remove();
    }
  }

  /** The fields of an agent's lease request for the token, client guid and e-mail, then the more fields. */
  protected static String[] leaseForm(AccessToken token, String guid, String email, String... more) {
    String[] base = {"guid", guid, "token", token.getGroup().getAuthToken(), "definedUserId", email,
        "clientTime", String.valueOf(System.currentTimeMillis()), "randomness", "r4nd", "product", token.getProduct().name()};
    String[] all = new String[base.length + more.length];
    System.arraycopy(base, 0, all, 0, base.length);
    System.arraycopy(more, 0, all, base.length, more.length);
    return all;
  }

  /** The body of the result, parsed as JSON. */
  protected static JsonNode json(Result result) {
    return Json.parse(contentAsString(result));
  }
}
