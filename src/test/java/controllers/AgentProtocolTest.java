package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.fakeRequest;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.fasterxml.jackson.databind.JsonNode;
import com.talnolio.ls.Global;
import com.talnolio.ls.ServerHarness;
import com.talnolio.ls.commons.RebelClientState;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.security.Authenticate;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import models.AccessToken;
import models.Lease;
import models.License;
import models.Product;
import models.RebelClient;
import models.RebelUser;
import models.SeatPoolType;
import models.SeatReservation;

import org.junit.Test;

import play.core.j.JavaAction;
import play.core.j.JavaHelpers$;
import play.data.DynamicForm;
import play.libs.F;
import play.libs.Json;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;

import scala.Tuple2;

/**
 * The agent protocol: leases, licence status, statistics and features. Agent signatures can't be
 * made, so a request runs through the router and its route's own action chain with, in place of
 * Authenticate, what Authenticate puts in the context once a signature checks out.
 */
public class AgentProtocolTest extends ServerHarness {

  /** Authenticate after a good signature: the client and its user recorded, token and client in ctx.args. */
  public static class Authenticated extends Action.Simple {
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
  public static Result agent(String path, String... fields) throws Throwable {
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

  public static JsonNode json(Result result) {
    return Json.parse(contentAsString(result));
  }

  private static String status(Result result) {
    return json(result).get("statusCode").asText();
  }

  public static String[] lease(AccessToken token, String guid, String email, String... more) {
    String[] base = {"guid", guid, "token", token.getGroup().getAuthToken(), "definedUserId", email,
        "clientTime", String.valueOf(System.currentTimeMillis()), "randomness", "r4nd", "product", token.getProduct().name()};
    String[] all = new String[base.length + more.length];
    System.arraycopy(base, 0, all, 0, base.length);
    System.arraycopy(more, 0, all, base.length, more.length);
    return all;
  }

  /** Activated, with a licence of the seats and one team of its type for JRebel. */
  private static AccessToken licensedTeam(LicenseType type, int seats) throws Exception {
    activateWithAdmin();
    license(type, SeatPoolType.JRebel, seats);
    return team(type, Product.JRebel, null);
  }

  @Test
  public void seatIsLeasedOnlineAndOfflineThroughEachCreateRoute() throws Throwable {
    AccessToken token = licensedTeam(LicenseType.LS_MANAGED, 10);
    String[] paths = {"/jrebel/leases", "/jrebel/v1/leases", "/jrebel/agent/leases", "/jrebel/agent/v1/leases",
        "/jrebel/agent/v2/leases", "/jrebel/v2/leases", "/jrebel/v3/leases"};
    for (int i = 0; i < paths.length; i++) {
      boolean offline = i % 2 == 1;
      String[] fields = offline ? lease(token, "g" + i, "dev" + i + "@example.com", "offline", "true", "offlineDays", "3")
          : lease(token, "g" + i, "dev" + i + "@example.com");
      JsonNode lease = json(agent(paths[i], fields));
      assertEquals(paths[i], "SUCCESS", lease.get("statusCode").asText());
      assertEquals(offline, lease.get("offline").asBoolean());
      assertEquals(offline, lease.get("validUntil").isNumber());
      assertFalse(lease.get("signature").asText().isEmpty());
      assertEquals("JRebel", lease.get("seatPoolType").asText());
      assertFalse(Lease.find.byId(lease.get("id").asLong()).isExpired());
    }
    assertEquals(paths.length, License.getUsedSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebel));
  }

  @Test
  public void leaseIsUpdatedThenReleased() throws Throwable {
    AccessToken token = licensedTeam(LicenseType.LS_FLOATING, 2);
    long id = json(agent("/jrebel/leases", lease(token, "g1", "dev@example.com"))).get("id").asLong();
    long other = json(agent("/jrebel/leases", lease(token, "g2", "two@example.com"))).get("id").asLong();

    JsonNode update = json(agent("/jrebel/agent/leases/" + id, lease(token, "g1", "dev@example.com")));
    assertEquals("SUCCESS", update.get("statusCode").asText());
    assertEquals(id, update.get("id").asLong());

    assertEquals("SUCCESS", status(post("/jrebel/leases/" + id + "/delete", "guid", "g1")));
    assertEquals("SUCCESS", status(post("/jrebel/agent/leases/" + other + "/delete", "guid", "g2")));
    assertTrue(Lease.find.byId(id).isExpired() && Lease.find.byId(other).isExpired());
    assertEquals("LEASE_EXPIRED", status(agent("/jrebel/leases/" + id, lease(token, "g1", "dev@example.com"))));
  }

  @Test
  public void leaseOfAnotherClientIsNotReleased() throws Throwable {
    AccessToken token = licensedTeam(LicenseType.LS_FLOATING, 2);
    long id = json(agent("/jrebel/leases", lease(token, "g1", "dev@example.com"))).get("id").asLong();
    agent("/jrebel/leases", lease(token, "g2", "two@example.com"));
    assertEquals("SUCCESS", status(post("/jrebel/leases/" + id + "/delete", "guid", "g2")));
    assertEquals("LEASE_EXPIRED", status(agent("/jrebel/leases/" + id, lease(token, "g2", "two@example.com"))));
    assertFalse(Lease.find.byId(id).isExpired());
  }

  @Test
  public void licenseStatusReactivationAndMigrationAreAnswered() throws Throwable {
    AccessToken token = licensedTeam(LicenseType.LS_MANAGED, 1);
    agent("/jrebel/leases", lease(token, "old", "dev@example.com"));

    JsonNode licenseStatus = json(agent("/jrebel/agent/license-status", lease(token, "old", "dev@example.com")));
    assertEquals("SUCCESS", licenseStatus.get("statusCode").asText());
    assertTrue(licenseStatus.has("groupType"));

    // Reactivated with another e-mail: the old installation's seat is freed for the new one.
    assertEquals("SEATS_EXHAUSTED", status(agent("/jrebel/leases", lease(token, "new", "me@example.com"))));
    assertEquals("SUCCESS", status(agent("/jrebel/agent/reactivate", lease(token, "new", "me@example.com", "oldGuid", "old"))));
    assertEquals("SUCCESS", status(agent("/jrebel/leases", lease(token, "new", "me@example.com"))));

    assertEquals("SUCCESS", status(agent("/jrebel/agent/client-migrated",
        lease(token, "new", "me@example.com", "success", "false", "error", "no LM"))));
    assertEquals(1, Ebean.createSqlQuery("SELECT COUNT(*) n FROM lm_migration_status WHERE NOT success AND error = 'no LM'")
        .findUnique().getInteger("n").intValue());
  }

  @Test
  public void reactivationKeepsTheSeatOfAnOfflineLease() throws Throwable {
    AccessToken token = licensedTeam(LicenseType.LS_MANAGED, 2);
    agent("/jrebel/leases", lease(token, "a1", "a@example.com"));
    agent("/jrebel/leases", lease(token, "a2", "a@example.com"));
    agent("/jrebel/leases", lease(token, "old", "b@example.com", "offline", "true"));
    agent("/jrebel/agent/reactivate", lease(token, "new", "c@example.com", "oldGuid", "old"));
    assertEquals(1, SeatReservation.findAllActive(RebelClient.findByGUID("old")).size());
  }

  @Test
  public void statisticsAreStoredSingleAndInBulk() throws Throwable {
    activateWithAdmin();
    AccessToken token = team(LicenseType.LS_FLOATING, Product.JRebel, null);
    assertEquals("SUCCESS", status(agent("/jrebel/statistics", lease(token, "g1", "dev@example.com", "redeploys", "0"))));
    assertEquals("SUCCESS", status(agent("/jrebel/agent/statistics",
        lease(token, "g1", "dev@example.com", "redeploys", "4", "duration", "5000"))));
    SqlRow single = Ebean.createSqlQuery("SELECT SUM(redeploys) r, MAX(duration) d FROM statistics").findUnique();
    assertEquals(5, single.getInteger("r").intValue());
    assertEquals(3600, single.getInteger("d").intValue());

    long day = 1700000000000L;
    assertEquals("SUCCESS", status(agent("/jrebel/agent/bulk-statistics",
        lease(token, "g1", "dev@example.com", "redeploys", "[[" + day + ",3],[" + (day + 86400000L) + ",2]]", "duration", "10"))));
    agent("/jrebel/agent/bulk-statistics", lease(token, "g1", "dev@example.com", "redeploys", "[[" + day + ",7]]", "duration", "10"));
    SqlRow bulk = Ebean.createSqlQuery("SELECT COUNT(*) n, SUM(redeploys) r FROM bulk_statistics").findUnique();
    assertEquals(2, bulk.getInteger("n").intValue());
    assertEquals(9, bulk.getInteger("r").intValue());
  }

  @Test
  public void statisticsWithoutRedeploysAreRefused() throws Throwable {
    activateWithAdmin();
    AccessToken token = team(LicenseType.LS_FLOATING, Product.JRebel, null);
    assertEquals(400, play.test.Helpers.status(agent("/jrebel/statistics", lease(token, "g1", "dev@example.com"))));
  }

  @Test
  public void agentFeaturesAreAnswered() throws Exception {
    activateWithAdmin();
    JsonNode features = json(post("/jrebel/agent/features"));
    assertEquals("SUCCESS", features.get("statusCode").asText());
    assertTrue(features.has("serverVersion") && features.has("serverProtocolVersion"));
  }

  @Test
  public void managedSeatsStopAtTheTeamLimitAndTheLicensedSeats() throws Throwable {
    activateWithAdmin();
    license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 2);
    AccessToken limited = team(LicenseType.LS_MANAGED, Product.JRebel, 1);
    AccessToken open = team(LicenseType.LS_MANAGED, Product.JRebel, null);
    long id = json(agent("/jrebel/leases", lease(limited, "g1", "one@example.com"))).get("id").asLong();
    assertEquals(id, json(agent("/jrebel/leases", lease(limited, "g1", "one@example.com"))).get("id").asLong());
    assertEquals("SEATS_EXHAUSTED", status(agent("/jrebel/leases", lease(limited, "g2", "two@example.com"))));
    assertEquals("SUCCESS", status(agent("/jrebel/leases", lease(open, "g2", "two@example.com"))));
    assertEquals("SEATS_EXHAUSTED", status(agent("/jrebel/leases", lease(open, "g3", "three@example.com"))));
  }

  @Test
  public void floatingSeatIsFreeAgainOnceReleasedAndLostWhenTheLicenseGoes() throws Throwable {
    Map<String, String> admin = loggedInAdmin();
    license(LicenseType.LS_FLOATING, SeatPoolType.JRebel, 1);
    AccessToken token = team(LicenseType.LS_FLOATING, Product.JRebel, null);
    long id = json(agent("/jrebel/leases", lease(token, "g1", "one@example.com"))).get("id").asLong();
    assertEquals("SEATS_EXHAUSTED", status(agent("/jrebel/leases", lease(token, "g2", "two@example.com"))));
    post("/jrebel/leases/" + id + "/delete", "guid", "g1");
    id = json(agent("/jrebel/leases", lease(token, "g2", "two@example.com"))).get("id").asLong();

    post("/licenses/" + License.find.all().get(0).getId() + "/delete", admin);
    assertEquals("SEATS_EXHAUSTED", status(agent("/jrebel/leases/" + id, lease(token, "g2", "two@example.com"))));
    assertTrue(Lease.find.byId(id).isExpired());
  }

  @Test
  public void offlineLeaseIsClampedToFifteenDaysAndRefusedWhenForbidden() throws Throwable {
    Map<String, String> admin = loggedInAdmin();
    license(LicenseType.LS_FLOATING, SeatPoolType.JRebel, 2);
    AccessToken token = team(LicenseType.LS_FLOATING, Product.JRebel, null);
    long id = json(agent("/jrebel/leases", lease(token, "g1", "one@example.com"))).get("id").asLong();
    JsonNode offline = json(agent("/jrebel/leases", lease(token, "g1", "one@example.com", "offline", "true", "offlineDays", "30")));
    assertEquals(id, offline.get("id").asLong());
    assertEquals(15, Math.round((offline.get("validUntil").asLong() - offline.get("validFrom").asLong()) / 86400000.0));
    assertTrue(Lease.find.byId(id).isOffline());

    post("/settings/misc", admin, "forbidOfflineTokens", "true", "allowUsageReporting", "true");
    assertEquals("OFFLINE_LEASES_FORBIDDEN", status(agent("/jrebel/leases", lease(token, "g2", "two@example.com", "offline", "true"))));
    assertEquals("SUCCESS", status(agent("/jrebel/leases", lease(token, "g2", "two@example.com"))));
  }

  @Test
  public void rebelSuiteSeatServesBothProductsOfOneUser() throws Throwable {
    activateWithAdmin();
    license(LicenseType.LS_MANAGED, SeatPoolType.RebelSuite, 1);
    AccessToken jrebel = team(LicenseType.LS_MANAGED, Product.JRebel, null);
    AccessToken xrebel = team(LicenseType.LS_MANAGED, Product.XRebel, null);
    assertEquals("RebelSuite", json(agent("/jrebel/leases", lease(jrebel, "j1", "one@example.com"))).get("seatPoolType").asText());
    JsonNode second = json(agent("/jrebel/agent/leases", lease(xrebel, "x1", "one@example.com")));
    assertEquals("SUCCESS", second.get("statusCode").asText());
    assertEquals("RebelSuite", second.get("seatPoolType").asText());
    assertEquals("SEATS_EXHAUSTED", status(agent("/jrebel/leases", lease(jrebel, "j2", "two@example.com"))));
  }

  @Test
  public void userSeatMovesToANewMachineOnceButNotBackWithinTheHourNorFromAnOfflineLease() throws Throwable {
    AccessToken token = licensedTeam(LicenseType.LS_MANAGED, 2);
    long first = json(agent("/jrebel/leases", lease(token, "m1", "one@example.com"))).get("id").asLong();
    assertEquals("SUCCESS", status(agent("/jrebel/leases", lease(token, "m2", "one@example.com"))));
    assertTrue(Lease.find.byId(first).isExpired());
    assertEquals("SEAT_RESERVED_LESS_THAN_A_HOUR_AGO", status(agent("/jrebel/leases", lease(token, "m1", "one@example.com"))));

    agent("/jrebel/leases", lease(token, "o1", "two@example.com", "offline", "true"));
    assertEquals("SEAT_RESERVED_OFFLINE_LEASE_EXISTS", status(agent("/jrebel/leases", lease(token, "o2", "two@example.com"))));
  }

  @Test
  public void seatFollowsTheUserToAnotherTeam() throws Throwable {
    AccessToken first = licensedTeam(LicenseType.LS_MANAGED, 1);
    AccessToken second = team(LicenseType.LS_MANAGED, Product.JRebel, null);
    long id = json(agent("/jrebel/leases", lease(first, "g1", "one@example.com"))).get("id").asLong();
    assertEquals("SUCCESS", status(agent("/jrebel/leases", lease(second, "g1", "one@example.com"))));
    assertTrue(Lease.find.byId(id).isExpired());
    assertEquals(0, AccessToken.findActiveManagedUsersCount(first.getId()));
    assertEquals(1, AccessToken.findActiveManagedUsersCount(second.getId()));
  }

  @Test
  public void statisticsWithoutDurationTakeTheConfiguredAverageRedeployTime() throws Throwable {
    Map<String, String> admin = loggedInAdmin();
    AccessToken token = team(LicenseType.LS_FLOATING, Product.JRebel, null);
    post("/settings/misc", admin, "overrideAverageRedeployTime", "true", "averageRedeployTime", "42", "allowUsageReporting", "true");
    agent("/jrebel/statistics", lease(token, "g1", "dev@example.com", "redeploys", "1"));
    assertEquals(42, Ebean.createSqlQuery("SELECT duration FROM statistics").findUnique().getInteger("duration").intValue());
  }
}
