/*
 * Tests the server's REST API through Play's router. Each test logs in the admin, has the
 * my-profile page make an API key, and sets up licences and, where needed, teams and agent leases.
 * It then sends requests with the key as the token query parameter and checks the status and the
 * JSON answer. The seat counts checked follow only from the licences and leases made in the same
 * test.
 */
package controllers.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.fakeRequest;
import static play.test.Helpers.route;
import static play.test.Helpers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.talnolio.ls.ServerHarness;
import com.talnolio.ls.licensing.LicenseType;

import java.io.File;
import java.util.Map;

import models.AccessGroup;
import models.AccessToken;
import models.InternalStorage;
import models.LicenseServerUser;
import models.Product;
import models.RebelClient;
import models.SeatPoolType;

import org.junit.Test;

import play.mvc.Result;

/** The REST API: seat status, database backup, and the tokens, rebels and leases. */
public class RestApiTest extends ServerHarness {
  /**
   * The logged-in admin's session as loggedInAdmin returns it. It is set only by apiKey, so apiKey
   * must run before any admin post uses it.
   */
  private Map<String, String> admin;

  /** The administrator's API key, as the my-profile page makes a new one. */
  private String apiKey() throws Exception {
    admin = loggedInAdmin();
    get("/my-profile/api-key", admin);
    // The token is read back only after the GET, because that visit is what makes the key.
    return LicenseServerUser.findByEmail(ADMIN).getToken();
  }

  private static Result call(String method, String path, String key) {
    // Adds the token with '&' when the path already has a query, else with '?';
    // "/api/leases?offset=2" becomes "/api/leases?offset=2&token=K".
    return route(fakeRequest(method, path + (path.contains("?") ? "&" : "?") + "token=" + key));
  }

  private static JsonNode api(String path, String key) {
    Result result = call("GET", path, key);
    // The path is the assertion message, so a failure names the URL that did not answer 200.
    assertEquals(path, 200, status(result));
    return json(result);
  }

  @Test
  public void seatsStatusAndDatabaseBackup() throws Exception {
    String key = apiKey();
    license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 5);
    license(LicenseType.LS_FLOATING, SeatPoolType.JRebel, 3);
    license(LicenseType.LS_MANAGED, SeatPoolType.RebelSuite, 2);
    JsonNode seats = api("/api/status/seats", key);
    // No lease is taken in this test, so free equals total.
    assertEquals(5, seats.get("seats.jrebel.managed.total").asInt());
    assertEquals(5, seats.get("seats.jrebel.managed.free").asInt());
    assertEquals(3, seats.get("seats.jrebel.floating.total").asInt());
    // The JRebel total is managed 5 plus floating 3, which gives 8; the RebelSuite licence is
    // counted apart.
    assertEquals(8, seats.get("seats.jrebel.total").asInt());
    assertEquals(2, seats.get("seats.rebelsuite.total").asInt());
    // The usage report tells the latest call.
    assertEquals("/api/status/seats", InternalStorage.getValue(InternalStorage.Key.REST_API_LAST_USED_CMD));

    // The backup answers with a result flag and the path of a file, which must not be empty.
    JsonNode backup = json(call("POST", "/api/admin/backup-database", key));
    assertTrue(backup.get("result").asBoolean());
    assertTrue(new File(backup.get("backupFilePath").asText()).length() > 0);
  }

  @Test
  public void tokensRebelsAndLeasesAreListedAndFoundById() throws Throwable {
    String key = apiKey();
    license(LicenseType.LS_FLOATING, SeatPoolType.JRebel, 3);
    AccessToken token = team(LicenseType.LS_FLOATING, Product.JRebel, 5);
    long active = json(agent("/jrebel/leases", leaseForm(token, "g1", "one@example.com"))).get("id").asLong();
    long released = json(agent("/jrebel/leases", leaseForm(token, "g2", "two@example.com"))).get("id").asLong();
    // Releasing the second lease by its guid leaves one active lease out of two.
    post("/jrebel/leases/" + released + "/delete", "guid", "g2");

    JsonNode teams = api("/api/teams", key).get("items");
    assertEquals(1, teams.size());
    assertEquals(token.getGroup().getAuthToken(), teams.get(0).get("code").asText());
    assertEquals(5, teams.get(0).get("seats-jrebel").asInt());
    // /api/groups answers the same list as /api/teams.
    assertEquals(teams, api("/api/groups", key).get("items"));
    assertEquals(teams.get(0), api("/api/teams/" + token.getGroup().getId(), key));
    assertEquals(teams.get(0), api("/api/groups/" + token.getGroup().getId(), key));

    long rebel = RebelClient.findByGUID("g1").getId();
    // Both rebels stay listed, though one of them released its lease.
    assertEquals(2, api("/api/rebels", key).get("items").size());
    assertEquals("one@example.com", api("/api/rebels/" + rebel, key).get("email").asText());
    assertEquals(2, api("/api/rebels/status", key).get("jrebelClientsCount").asInt());

    assertEquals(2, api("/api/leases", key).get("items").size());
    JsonNode activeLeases = api("/api/leases/active", key).get("items");
    assertEquals(1, activeLeases.size());
    assertEquals(active, activeLeases.get(0).get("id").asLong());
    assertEquals(rebel, api("/api/leases/" + active, key).get("rebel").get("id").asLong());
    JsonNode status = api("/api/leases/status", key);
    assertEquals(2, status.get("totalLeasesCount").asInt());
    assertEquals(1, status.get("activeFloatingLeasesCount").asInt());
    // The team allows 5 seats, but the licence gives 3 floating seats; 3 minus 1 active lease
    // gives 2 free.
    assertEquals(2, status.get("freeSeatsFloatingCount").asInt());
  }

  @Test
  public void unknownIdsAnswer404AndMalformedPagingAnswers400() throws Exception {
    String key = apiKey();
    assertEquals(404, status(call("GET", "/api/leases/999", key)));
    assertEquals(404, status(call("GET", "/api/rebels/999", key)));
    // The total-token group is not served as a team, so its id answers 404.
    assertEquals(404, status(call("GET", "/api/teams/" + AccessGroup.findTotalTokenGroup().getId(), key)));
    // A paging or filter value that is not a number answers 400, not an empty list.
    assertEquals(400, status(call("GET", "/api/leases?offset=x", key)));
    assertEquals(400, status(call("GET", "/api/rebels?lastActiveWithinDays=x", key)));
  }

  @Test
  public void rebelsOfBlockedUsersShowOnlyWhenAskedAndListsFilterAndPage() throws Throwable {
    String key = apiKey();
    license(LicenseType.LS_FLOATING, SeatPoolType.JRebel, 3);
    license(LicenseType.LS_FLOATING, SeatPoolType.XRebel, 3);
    AccessToken jrebel = team(LicenseType.LS_FLOATING, Product.JRebel, null);
    AccessToken xrebel = team(LicenseType.LS_FLOATING, Product.XRebel, null);
    agent("/jrebel/leases", leaseForm(jrebel, "g1", "one@example.com"));
    agent("/jrebel/leases", leaseForm(jrebel, "g2", "two@example.com"));
    agent("/jrebel/agent/leases", leaseForm(xrebel, "x1", "two@example.com"));
    // Blocks the user behind g1 through the admin's session.
    post("/users/" + RebelClient.findByGUID("g1").getRebelUser().getId() + "/block", admin);

    // There are three rebels (g1, g2, x1), and blocking hides g1, which leaves 2; showBlocked
    // brings it back, which gives 3.
    assertEquals(2, api("/api/rebels", key).get("items").size());
    assertEquals(3, api("/api/rebels?showBlocked=true", key).get("items").size());
    assertEquals(1, api("/api/rebels?product=XRebel", key).get("items").size());
    assertEquals(1, api("/api/leases?product=XRebel", key).get("items").size());
    // There are three leases in all, so offset 2 leaves one, whatever the limit.
    assertEquals(1, api("/api/leases?offset=2&limit=5", key).get("items").size());
    assertEquals(1, api("/api/teams?product=XRebel", key).get("items").size());
  }
}
