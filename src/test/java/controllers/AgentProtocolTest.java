/*
 * Each agent call posts a form from leaseForm (token, guid, email, then extra field pairs) and
 * checks the JSON statusCode along with the stored leases, reservations or statistics.
 * licensedTeam activates the server, adds a licence with the given seats, and creates one team of
 * that type. Seat tests combine per-team limits, licensed seats, RebelSuite sharing, offline
 * leases and a user's seat moving between machines or teams. Lease releases and the features call
 * use plain post, without the agent context.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.fasterxml.jackson.databind.JsonNode;
import com.talnolio.ls.ServerHarness;
import com.talnolio.ls.licensing.LicenseType;

import java.util.Map;

import models.AccessToken;
import models.Lease;
import models.License;
import models.Product;
import models.RebelClient;
import models.SeatPoolType;
import models.SeatReservation;

import org.junit.Test;

import play.mvc.Result;

/**
 * The agent protocol: leases, licence status, statistics and features. Agent signatures can't be
 * made, so a request runs through the router and its route's own action chain with, in place of
 * Authenticate, what Authenticate puts in the context once a signature checks out.
 */
public class AgentProtocolTest extends ServerHarness {

  /**
   * Hides Helpers.status: agent answers are read from the JSON statusCode, so tests that need the
   * HTTP code call Helpers.status by its full name.
   */
  private static String status(Result result) {
    return json(result).get("statusCode").asText();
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
    // Seven create routes. Odd indexes ask for 3-day offline leases and even indexes for online
    // ones. Each call uses its own guid and email, so it takes a new seat, leaving seven of the
    // ten used.
    String[] paths = {"/jrebel/leases", "/jrebel/v1/leases", "/jrebel/agent/leases", "/jrebel/agent/v1/leases",
        "/jrebel/agent/v2/leases", "/jrebel/v2/leases", "/jrebel/v3/leases"};
    for (int i = 0; i < paths.length; i++) {
      boolean offline = i % 2 == 1;
      String[] fields = offline ? leaseForm(token, "g" + i, "dev" + i + "@example.com", "offline", "true", "offlineDays", "3")
          : leaseForm(token, "g" + i, "dev" + i + "@example.com");
      JsonNode lease = json(agent(paths[i], fields));
      assertEquals(paths[i], "SUCCESS", lease.get("statusCode").asText());
      assertEquals(offline, lease.get("offline").asBoolean());
      // Only offline leases carry a numeric validUntil.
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
    long id = json(agent("/jrebel/leases", leaseForm(token, "g1", "dev@example.com"))).get("id").asLong();
    long other = json(agent("/jrebel/leases", leaseForm(token, "g2", "two@example.com"))).get("id").asLong();

    // Posting to a lease's own path updates it and returns the same id.
    JsonNode update = json(agent("/jrebel/agent/leases/" + id, leaseForm(token, "g1", "dev@example.com")));
    assertEquals("SUCCESS", update.get("statusCode").asText());
    assertEquals(id, update.get("id").asLong());

    // Release is a plain post with the client's guid, and both route forms expire the lease. A
    // later update of it then answers LEASE_EXPIRED.
    assertEquals("SUCCESS", status(post("/jrebel/leases/" + id + "/delete", "guid", "g1")));
    assertEquals("SUCCESS", status(post("/jrebel/agent/leases/" + other + "/delete", "guid", "g2")));
    assertTrue(Lease.find.byId(id).isExpired() && Lease.find.byId(other).isExpired());
    assertEquals("LEASE_EXPIRED", status(agent("/jrebel/leases/" + id, leaseForm(token, "g1", "dev@example.com"))));
  }

  @Test
  public void leaseOfAnotherClientIsNotReleased() throws Throwable {
    AccessToken token = licensedTeam(LicenseType.LS_FLOATING, 2);
    long id = json(agent("/jrebel/leases", leaseForm(token, "g1", "dev@example.com"))).get("id").asLong();
    agent("/jrebel/leases", leaseForm(token, "g2", "two@example.com"));
    // Releasing with another client's guid still answers SUCCESS, but g1's lease stays active. The
    // other client's update of that lease answers LEASE_EXPIRED.
    assertEquals("SUCCESS", status(post("/jrebel/leases/" + id + "/delete", "guid", "g2")));
    assertEquals("LEASE_EXPIRED", status(agent("/jrebel/leases/" + id, leaseForm(token, "g2", "two@example.com"))));
    assertFalse(Lease.find.byId(id).isExpired());
  }

  @Test
  public void licenseStatusReactivationAndMigrationAreAnswered() throws Throwable {
    AccessToken token = licensedTeam(LicenseType.LS_MANAGED, 1);
    // The licence's only seat now belongs to guid "old".
    agent("/jrebel/leases", leaseForm(token, "old", "dev@example.com"));

    JsonNode licenseStatus = json(agent("/jrebel/agent/license-status", leaseForm(token, "old", "dev@example.com")));
    assertEquals("SUCCESS", licenseStatus.get("statusCode").asText());
    assertTrue(licenseStatus.has("groupType"));

    // Reactivated with another e-mail: the old installation's seat is freed for the new one.
    assertEquals("SEATS_EXHAUSTED", status(agent("/jrebel/leases", leaseForm(token, "new", "me@example.com"))));
    // oldGuid names the installation whose seat goes to the new guid. After reactivation the new
    // client can lease.
    assertEquals("SUCCESS", status(agent("/jrebel/agent/reactivate", leaseForm(token, "new", "me@example.com", "oldGuid", "old"))));
    assertEquals("SUCCESS", status(agent("/jrebel/leases", leaseForm(token, "new", "me@example.com"))));

    // A failed migration report is still answered SUCCESS and stored as one row with success false
    // and its error text.
    assertEquals("SUCCESS", status(agent("/jrebel/agent/client-migrated",
        leaseForm(token, "new", "me@example.com", "success", "false", "error", "no LM"))));
    assertEquals(1, number("SELECT COUNT(*) n FROM lm_migration_status WHERE NOT success AND error = 'no LM'"));
  }

  @Test
  public void reactivationKeepsTheSeatOfAnOfflineLease() throws Throwable {
    AccessToken token = licensedTeam(LicenseType.LS_MANAGED, 2);
    agent("/jrebel/leases", leaseForm(token, "a1", "a@example.com"));
    agent("/jrebel/leases", leaseForm(token, "a2", "a@example.com"));
    agent("/jrebel/leases", leaseForm(token, "old", "b@example.com", "offline", "true"));
    agent("/jrebel/agent/reactivate", leaseForm(token, "new", "c@example.com", "oldGuid", "old"));
    assertEquals(1, SeatReservation.findAllActive(RebelClient.findByGUID("old")).size());
  }

  @Test
  public void statisticsAreStoredSingleAndInBulk() throws Throwable {
    activateWithAdmin();
    AccessToken token = team(LicenseType.LS_FLOATING, Product.JRebel, null);
    // Redeploys 0 and 4 sum to 5. The largest stored duration is 3600, so the 5000 sent is not
    // kept as sent.
    assertEquals("SUCCESS", status(agent("/jrebel/statistics", leaseForm(token, "g1", "dev@example.com", "redeploys", "0"))));
    assertEquals("SUCCESS", status(agent("/jrebel/agent/statistics",
        leaseForm(token, "g1", "dev@example.com", "redeploys", "4", "duration", "5000"))));
    SqlRow single = Ebean.createSqlQuery("SELECT SUM(redeploys) r, MAX(duration) d FROM statistics").findUnique();
    assertEquals(5, single.getInteger("r").intValue());
    assertEquals(3600, single.getInteger("d").intValue());

    // Times are epoch milliseconds, one day (86400000 ms) apart. After the second post, two rows
    // sum to 9 (7 + 2), so the same day's 3 is replaced by 7 instead of a third row being added.
    long day = 1700000000000L;
    assertEquals("SUCCESS", status(agent("/jrebel/agent/bulk-statistics",
        leaseForm(token, "g1", "dev@example.com", "redeploys", "[[" + day + ",3],[" + (day + 86400000L) + ",2]]", "duration", "10"))));
    agent("/jrebel/agent/bulk-statistics", leaseForm(token, "g1", "dev@example.com", "redeploys", "[[" + day + ",7]]", "duration", "10"));
    SqlRow bulk = Ebean.createSqlQuery("SELECT COUNT(*) n, SUM(redeploys) r FROM bulk_statistics").findUnique();
    assertEquals(2, bulk.getInteger("n").intValue());
    assertEquals(9, bulk.getInteger("r").intValue());
  }

  @Test
  public void statisticsWithoutRedeploysOrWithAMalformedDateAreRefused() throws Throwable {
    activateWithAdmin();
    AccessToken token = team(LicenseType.LS_FLOATING, Product.JRebel, null);
    assertEquals(400, play.test.Helpers.status(agent("/jrebel/statistics", leaseForm(token, "g1", "dev@example.com"))));
    // A date in this format is refused with 400, as is the earlier request that lacked redeploys.
    assertEquals(400, play.test.Helpers.status(agent("/jrebel/statistics", leaseForm(token, "g1", "dev@example.com", "redeploys", "1", "date", "2026-12-19"))));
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
    // Two managed seats in total: limited allows one user, open has no team limit.
    license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 2);
    AccessToken limited = team(LicenseType.LS_MANAGED, Product.JRebel, 1);
    AccessToken open = team(LicenseType.LS_MANAGED, Product.JRebel, null);
    long id = json(agent("/jrebel/leases", leaseForm(limited, "g1", "one@example.com"))).get("id").asLong();
    // A repeat request from the same client returns its existing lease id.
    assertEquals(id, json(agent("/jrebel/leases", leaseForm(limited, "g1", "one@example.com"))).get("id").asLong());
    // two@ is refused by limited's limit of 1 while a licensed seat is still free. Open then takes
    // that seat, so three@ finds both seats used.
    assertEquals("SEATS_EXHAUSTED", status(agent("/jrebel/leases", leaseForm(limited, "g2", "two@example.com"))));
    assertEquals("SUCCESS", status(agent("/jrebel/leases", leaseForm(open, "g2", "two@example.com"))));
    assertEquals("SEATS_EXHAUSTED", status(agent("/jrebel/leases", leaseForm(open, "g3", "three@example.com"))));
  }

  @Test
  public void floatingSeatIsFreeAgainOnceReleasedAndLostWhenTheLicenseGoes() throws Throwable {
    Map<String, String> admin = loggedInAdmin();
    license(LicenseType.LS_FLOATING, SeatPoolType.JRebel, 1);
    AccessToken token = team(LicenseType.LS_FLOATING, Product.JRebel, null);
    long id = json(agent("/jrebel/leases", leaseForm(token, "g1", "one@example.com"))).get("id").asLong();
    // The single seat is held by g1, so g2 is refused until g1 releases.
    assertEquals("SEATS_EXHAUSTED", status(agent("/jrebel/leases", leaseForm(token, "g2", "two@example.com"))));
    post("/jrebel/leases/" + id + "/delete", "guid", "g1");
    id = json(agent("/jrebel/leases", leaseForm(token, "g2", "two@example.com"))).get("id").asLong();

    // Once the admin deletes the only licence, the next update of the held lease answers
    // SEATS_EXHAUSTED and expires the lease.
    post("/licenses/" + License.find.all().get(0).getId() + "/delete", admin);
    assertEquals("SEATS_EXHAUSTED", status(agent("/jrebel/leases/" + id, leaseForm(token, "g2", "two@example.com"))));
    assertTrue(Lease.find.byId(id).isExpired());
  }

  @Test
  public void offlineLeaseIsClampedToFifteenDaysAndRefusedWhenForbidden() throws Throwable {
    Map<String, String> admin = loggedInAdmin();
    license(LicenseType.LS_FLOATING, SeatPoolType.JRebel, 2);
    AccessToken token = team(LicenseType.LS_FLOATING, Product.JRebel, null);
    long id = json(agent("/jrebel/leases", leaseForm(token, "g1", "one@example.com"))).get("id").asLong();
    // The same client asks for 30 offline days. Its existing lease turns offline, and validUntil
    // minus validFrom rounds to 15 days, so the request is capped at 15.
    JsonNode offline = json(agent("/jrebel/leases", leaseForm(token, "g1", "one@example.com", "offline", "true", "offlineDays", "30")));
    assertEquals(id, offline.get("id").asLong());
    assertEquals(15, Math.round((offline.get("validUntil").asLong() - offline.get("validFrom").asLong()) / 86400000.0));
    assertTrue(Lease.find.byId(id).isOffline());

    // Once offline tokens are forbidden, an offline request answers OFFLINE_LEASES_FORBIDDEN,
    // while an online one from the same client still succeeds.
    post("/settings/misc", admin, "forbidOfflineTokens", "true", "allowUsageReporting", "true");
    assertEquals("OFFLINE_LEASES_FORBIDDEN", status(agent("/jrebel/leases", leaseForm(token, "g2", "two@example.com", "offline", "true"))));
    assertEquals("SUCCESS", status(agent("/jrebel/leases", leaseForm(token, "g2", "two@example.com"))));
  }

  @Test
  public void rebelSuiteSeatServesBothProductsOfOneUser() throws Throwable {
    activateWithAdmin();
    // One RebelSuite seat serves the same user's JRebel and XRebel clients, and both report
    // RebelSuite. A second user finds no seat.
    license(LicenseType.LS_MANAGED, SeatPoolType.RebelSuite, 1);
    AccessToken jrebel = team(LicenseType.LS_MANAGED, Product.JRebel, null);
    AccessToken xrebel = team(LicenseType.LS_MANAGED, Product.XRebel, null);
    assertEquals("RebelSuite", json(agent("/jrebel/leases", leaseForm(jrebel, "j1", "one@example.com"))).get("seatPoolType").asText());
    JsonNode second = json(agent("/jrebel/agent/leases", leaseForm(xrebel, "x1", "one@example.com")));
    assertEquals("SUCCESS", second.get("statusCode").asText());
    assertEquals("RebelSuite", second.get("seatPoolType").asText());
    assertEquals("SEATS_EXHAUSTED", status(agent("/jrebel/leases", leaseForm(jrebel, "j2", "two@example.com"))));
  }

  @Test
  public void userSeatMovesToANewMachineOnceButNotBackWithinTheHourNorFromAnOfflineLease() throws Throwable {
    AccessToken token = licensedTeam(LicenseType.LS_MANAGED, 2);
    long first = json(agent("/jrebel/leases", leaseForm(token, "m1", "one@example.com"))).get("id").asLong();
    // The same user on machine m2 takes over the seat and expires m1's lease. Going back to m1
    // within the hour is refused.
    assertEquals("SUCCESS", status(agent("/jrebel/leases", leaseForm(token, "m2", "one@example.com"))));
    assertTrue(Lease.find.byId(first).isExpired());
    assertEquals("SEAT_RESERVED_LESS_THAN_A_HOUR_AGO", status(agent("/jrebel/leases", leaseForm(token, "m1", "one@example.com"))));

    // two@'s offline lease on o1 keeps that user's seat there, so a lease from o2 is refused.
    agent("/jrebel/leases", leaseForm(token, "o1", "two@example.com", "offline", "true"));
    assertEquals("SEAT_RESERVED_OFFLINE_LEASE_EXISTS", status(agent("/jrebel/leases", leaseForm(token, "o2", "two@example.com"))));
  }

  @Test
  public void seatFollowsTheUserToAnotherTeam() throws Throwable {
    AccessToken first = licensedTeam(LicenseType.LS_MANAGED, 1);
    AccessToken second = team(LicenseType.LS_MANAGED, Product.JRebel, null);
    long id = json(agent("/jrebel/leases", leaseForm(first, "g1", "one@example.com"))).get("id").asLong();
    // The same guid and user on a second team moves the seat. The first lease expires, and the
    // managed user counts become 0 and 1.
    assertEquals("SUCCESS", status(agent("/jrebel/leases", leaseForm(second, "g1", "one@example.com"))));
    assertTrue(Lease.find.byId(id).isExpired());
    assertEquals(0, AccessToken.findActiveManagedUsersCount(first.getId()));
    assertEquals(1, AccessToken.findActiveManagedUsersCount(second.getId()));
  }

  @Test
  public void statisticsWithoutDurationTakeTheConfiguredAverageRedeployTime() throws Throwable {
    Map<String, String> admin = loggedInAdmin();
    AccessToken token = team(LicenseType.LS_FLOATING, Product.JRebel, null);
    // With the average overridden to 42, a statistics post without a duration stores 42.
    post("/settings/misc", admin, "overrideAverageRedeployTime", "true", "averageRedeployTime", "42", "allowUsageReporting", "true");
    agent("/jrebel/statistics", leaseForm(token, "g1", "dev@example.com", "redeploys", "1"));
    assertEquals(42, number("SELECT duration n FROM statistics"));
  }
}
