/*
 * Tests the admin pages that move this server's data to License Management: the readiness check
 * through each of its stages, starting and cancelling the migration, and how managed seats are
 * grouped. The License Management URL points at a fixed local port, where a stub server is started
 * only by the test that needs it and stopped after every test; with nothing listening there the
 * check reports a refused connection. The first test follows the order the check requires: export
 * the database, start the stub, then upload that export to it, after which the check reports ok.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsBytes;
import static play.test.Helpers.redirectLocation;
import static play.test.Helpers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpServer;
import com.talnolio.ls.ServerHarness;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.stubs.LicenseManagement;
import com.talnolio.ls.stubs.StubHttp;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import models.AccessToken;
import models.InternalStorage;
import models.LmMigrationStatus;
import models.Product;
import models.RebelClient;

import org.junit.After;
import org.junit.Test;

/** Migration to License Management: page, readiness check, seat groups, start and cancel. */
public class LmMigrationControllerTest extends ServerHarness {

  /**
   * This port must match the one in the configured URL and the one the stub is served on.
   */
  private static final int PORT = 9262;
  /**
   * Null unless a test started the stub; stopLm relies on that.
   */
  private HttpServer lm;

  /**
   * Points the server's License Management URL at the stub's port.
   */
  @Override
  protected Map<String, Object> extraConfiguration() {
    Map<String, Object> conf = new HashMap<>();
    conf.put("rebel.ls.lmUrl", "http://localhost:" + PORT);
    return conf;
  }

  @After
  public void stopLm() {
    if (lm != null) {
      // A delay of 0 stops the stub without waiting for exchanges in progress, freeing the port
      // for the next test.
      lm.stop(0);
    }
  }

  /** A managed JRebel seat of the token, held by a client of the agent version, active now. */
  private static RebelClient seat(AccessToken token, String email, String version) {
    // The version decides which migration group the seat falls in, and the last-active time of now
    // makes the seat count as in use.
    RebelClient client = client(email, Product.JRebel);
    client.setVersion(version);
    client.setLastActiveAt(new Date());
    client.save();
    seat(client, token, null);
    return client;
  }

  @Test
  public void migrationStartsOnceLicenseManagementHoldsTheExport() throws Exception {
    Map<String, String> session = loggedInAdmin();
    team(LicenseType.LS_MANAGED, Product.JRebel, null);
    assertEquals(200, status(get("/migrate", session)));
    // Before any export the check stops at its first stage.
    assertTrue(json(get("/migrate/check-status", session)).get("title").asText().startsWith("Database not exported."));
    // The export is taken before the stub starts, so the stub holds nothing yet and the next check
    // reports the data as unavailable.
    byte[] export = contentAsBytes(post("/settings/export", session));
    lm = StubHttp.serve(PORT, new LicenseManagement());
    assertTrue(json(get("/migrate/check-status", session)).get("title").asText().startsWith("Your License Server data is not available"));
    // The exported bytes are posted raw to the stub's import endpoint, standing in for the upload
    // an administrator would make.
    HttpURLConnection upload = (HttpURLConnection) new URL("http://localhost:" + PORT + "/import").openConnection();
    upload.setDoOutput(true);
    try (OutputStream out = upload.getOutputStream()) {
      out.write(export);
    }
    assertEquals(200, upload.getResponseCode());
    // The whole JSON is compared, so ok must be true and both error and title null.
    assertEquals("{\"ok\":true,\"error\":null,\"title\":null}", json(get("/migrate/check-status", session)).toString());

    // Starting and cancelling both redirect back to the migration page; the stored migration flag
    // shows each took effect.
    assertEquals("/migrate", redirectLocation(post("/migrate/start", session)));
    assertTrue(InternalStorage.isLmMigration());
    assertEquals("/migrate", redirectLocation(post("/migrate/cancel", session)));
    assertFalse(InternalStorage.isLmMigration());
  }

  @Test
  public void unreachableLicenseManagementIsReportedAsError() throws Exception {
    Map<String, String> session = loggedInAdmin();
    team(LicenseType.LS_MANAGED, Product.JRebel, null);
    // The export is done so the check gets past its first stage and tries to contact License
    // Management, where nothing listens.
    post("/settings/export", session);
    JsonNode status = json(get("/migrate/check-status", session));
    // On a connection failure ok is null rather than false, and the exception text is passed on in
    // error.
    assertTrue(status.get("ok").isNull());
    assertTrue(status.get("error").asText().contains("Connection refused"));
  }

  @Test
  public void seatsAreGroupedByAgentVersionAndByMigrationResult() throws Exception {
    Map<String, String> session = loggedInAdmin();
    AccessToken token = team(LicenseType.LS_MANAGED, Product.JRebel, null);
    seat(token, "new@example.com", "7.1.0");
    RebelClient failed = seat(token, "old@example.com", "7.0.9");
    // Recording a failed result for the older client moves it into the failed group once migration
    // has started.
    LmMigrationStatus.saveStatus(failed, false, "agent too old");
    // The response is an array of groups; with migration not started, the client on 7.1.0 lands in
    // group 1 and the one on 7.0.9 in group 2.
    JsonNode before = json(get("/migrate/seats-count?product=JRebel&type=NOT_STARTED", session));
    assertEquals("JRebel users with automatic migration available (1)", before.get(1).get("title").asText());
    assertEquals("new@example.com", before.get(1).get("users").get(0).get("email").asText());
    assertEquals("old@example.com", before.get(2).get("users").get(0).get("email").asText());
    // Once started, group 1 holds the failed client with its recorded error and group 2 the other
    // client.
    JsonNode after = json(get("/migrate/seats-count?product=JRebel&type=STARTED", session));
    assertEquals("JRebel users failed to migrate automatically (1)", after.get(1).get("title").asText());
    assertEquals("agent too old", after.get(1).get("users").get(0).get("migrationError").asText());
    assertEquals("new@example.com", after.get(2).get("users").get(0).get("email").asText());
  }
}
