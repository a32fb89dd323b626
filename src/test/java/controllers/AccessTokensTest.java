/*
 * Exercises team pages as a logged-in admin: creating teams with per-product tokens, renaming,
 * subnet settings, token regeneration and deletion, per-token user limits, email checks,
 * invitation mail and the page a team's auth-token path opens. createTeam stores the admin session
 * in the session field, and later requests in the same test reuse it, so it must run first.
 * extraConfiguration points the relay URL at a local port. There
 * invitationIsMailedThroughZtRelayOnceSelected starts a stub relay that forwards to a GreenMail
 * server on SMTP_PORT.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.fakeRequest;
import static play.test.Helpers.flash;
import static play.test.Helpers.redirectLocation;
import static play.test.Helpers.status;

import com.avaje.ebean.Ebean;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.sun.net.httpserver.HttpServer;
import com.talnolio.ls.Global;
import com.talnolio.ls.ServerHarness;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.stubs.StubHttp;
import com.talnolio.ls.stubs.ZtMailRelay;

import controllers.forms.EmailSettingsForm;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import models.AccessGroup;
import models.AccessToken;
import models.InternalStorage;
import models.Product;
import models.SeatPoolType;
import models.Setting;
import models.TeamInvitation;

import org.junit.Test;

import play.core.j.JavaHelpers$;
import play.mvc.Result;

/** Teams and their tokens: the team pages, invitations, and the page a team URL opens. */
public class AccessTokensTest extends ServerHarness {
  /**
   * Local port of the GreenMail SMTP server; the tests also save it as the SMTP port in settings
   * and hand it to the stub relay.
   */
  private static final int SMTP_PORT = 9221;
  /**
   * Port of the stub relay, which has to match the URL set in extraConfiguration.
   */
  private static final int RELAY_PORT = 9222;

  /**
   * Admin session from loggedInAdmin, sent with every later request in the same test.
   */
  private Map<String, String> session;

  @Override
  protected Map<String, Object> extraConfiguration() {
    Map<String, Object> conf = new HashMap<>();
    // Merged into the test configuration, so invitations sent through the relay reach the local
    // stub.
    conf.put("rebel.ls.ztMailUrl", "http://127.0.0.1:" + RELAY_PORT + "/mail");
    return conf;
  }

  /** Creates a team through the form, the JRebel product ticked; returns it. */
  private AccessGroup createTeam(String licenseType) throws Exception {
    session = loggedInAdmin();
    // Token 0 is JRebel with active=true; token 1 names XRebel without an active field, so it is
    // created inactive. The first test checks exactly that. The chart test shows that licenseType
    // "0" gives a floating team and "1" a managed one.
    Result result = post("/token", session, "name", "Backend", "licenseType", licenseType,
        "tokens[0].product", "JRebel", "tokens[0].active", "true", "tokens[1].product", "XRebel");
    assertEquals(303, status(result));
    // Relies on the new group being the only active one at this point.
    return AccessGroup.allActive().get(0);
  }

  @Test
  public void teamIsCreatedRenamedRestrictedRegeneratedAndDeleted() throws Exception {
    AccessGroup team = createTeam("1");
    assertFalse(team.getToken(Product.XRebel).isActive());
    assertTrue(contentAsString(get("/teams", session)).contains("Backend"));

    String path = "/rest/token/name/" + team.getId();
    assertEquals("Frontend", json(post(path, session, "name", "Frontend")).get("name").asText());
    String settings = "/rest/token/settings/" + team.getId();
    // An octet above 255 and a prefix above 32 make the mask invalid, so the answer is 400. The
    // valid /8 mask posted next is the one that appears on the subnet page.
    assertEquals(400, status(post(settings, session, "name", "Frontend", "subnetMask", "999.1.2.3/77")));
    post(settings, session, "name", "Frontend", "subnetMask", "10.0.0.0/8");
    assertTrue(contentAsString(get("/token/" + team.getId() + "/subnet", session)).contains("10.0.0.0/8"));

    // Regeneration needs a reason and redirects. The group keeps its id and name but gets a new
    // auth token, which is why the stale object's token is compared with a fresh load.
    assertEquals(303, status(post("/token/regenerate/" + team.getId(), session, "reason", "leaked")));
    assertNotEquals(team.getAuthToken(), AccessGroup.findById(team.getId()).getAuthToken());
    assertEquals("Frontend", AccessGroup.findById(team.getId()).getName());

    assertEquals(303, status(post("/token/delete/" + team.getId(), session)));
    // After deletion the group no longer counts as active.
    assertTrue(AccessGroup.allActive().isEmpty());
  }

  @Test
  public void unknownLicenseTypeOrNoActiveProductIsRefused() throws Exception {
    session = loggedInAdmin();
    // Licence type "9" is unknown, an empty name is refused, and a form whose only token lacks
    // active=true fails with the product message. None of the three creates a group.
    assertEquals(400, status(post("/token", session, "name", "A", "licenseType", "9",
        "tokens[0].product", "JRebel", "tokens[0].active", "true")));
    assertEquals(400, status(post("/token", session, "name", "", "licenseType", "1",
        "tokens[0].product", "JRebel", "tokens[0].active", "true")));
    Result result = post("/token", session, "name", "A", "licenseType", "1", "tokens[0].product", "JRebel");
    assertEquals(400, status(result));
    assertTrue(contentAsString(result).contains("Please select at least one product."));
    assertTrue(AccessGroup.allActive().isEmpty());
  }

  @Test
  public void floatingAndManagedTeamsAreMadeFromTheFormAndNamedByTypeBesideTheTotalAndWhenRenamed() throws Exception {
    createTeam("0");
    post("/token", session, "name", "Ops", "licenseType", "1", "tokens[0].product", "JRebel", "tokens[0].active", "true");
    // The usage chart legend labels each team with its type in parentheses, next to a Total
    // checkbox. Backend was created with "0", so it is Floating; Ops was created with "1", so it
    // is Managed.
    String legend = contentAsString(get("/charts/usage-history", session));
    assertTrue(legend.contains("Backend (Floating)"));
    assertTrue(legend.contains("Ops (Managed)"));
    assertTrue(legend.contains("/> Total</label>"));
    String rename = "/rest/token/name/" + AccessGroup.allActiveOfType(LicenseType.LS_MANAGED).get(0).getId();
    // The rename answer returns the submitted name with the type suffix added.
    assertEquals("Ops2 (Managed)", json(post(rename, session, "name", "Ops2")).get("name").asText());
  }

  @Test
  public void unknownTeamSendsBackToTeamsWithError() throws Exception {
    session = loggedInAdmin();
    // No team has id 999. The page route redirects to /teams with a flash error, while the REST
    // invite route answers 400.
    Result result = get("/token/999/subnet", session);
    assertEquals("/teams", redirectLocation(result));
    assertEquals("Team not found.", flash(result).get("error"));
    assertEquals(400, status(get("/rest/token/invite?id=999", session)));
  }

  @Test
  public void limitBelowActiveUsersIsRefusedAndTokensAreNeverDeactivated() throws Exception {
    AccessGroup team = createTeam("1");
    AccessToken token = team.getTokens().get(0);
    // One user now holds a seat through this token, so a limit of 0 would be below the active
    // users.
    seat(client("dev@example.com", Product.JRebel), token, null);

    String path = "/rest/token/settings/" + team.getId();
    // The error is keyed by the field path, and the stored limit stays null.
    Result refused = post(path, session, "name", "Backend", "tokens[0].id", "" + token.getId(), "tokens[0].maxUsers", "0");
    assertEquals(400, status(refused));
    assertTrue(json(refused).has("tokens[0].maxUsers"));
    assertEquals(null, AccessToken.findById(token.getId()).getMaxUsers());

    // A limit equal to the active count of 1 is accepted. The active=false sent with it has no
    // effect, and the token stays active.
    assertEquals(200, status(post(path, session, "name", "Backend", "tokens[0].id", "" + token.getId(),
        "tokens[0].maxUsers", "1", "tokens[0].active", "false")));
    AccessToken saved = AccessToken.findById(token.getId());
    assertEquals(Integer.valueOf(1), saved.getMaxUsers());
    assertTrue(saved.isActive());
  }

  @Test
  public void emailCheckRefusesBadAddressAndForeignDomain() throws Exception {
    session = loggedInAdmin();
    EmailSettingsForm emailSettings = Setting.getEmailSettings();
    // Domain checking is on and only example.com is allowed. An address there gives 200, a
    // malformed one returns the text "Email not valid.", and a foreign domain gives 400.
    emailSettings.setEmailDomainVerification(true);
    emailSettings.setEmailDomains(Arrays.asList("example.com"));
    Setting.saveEmailSettings(emailSettings);
    assertEquals(200, status(post("/rest/token/email", session, "email", "dev@example.com")));
    assertEquals("Email not valid.", contentAsString(post("/rest/token/email", session, "email", "dev@")));
    assertEquals(400, status(post("/rest/token/email", session, "email", "dev@other.org")));
  }

  @Test
  public void invitationIsMailedThroughSavedSmtpSettings() throws Exception {
    AccessGroup team = createTeam("1");
    license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 5);
    license(LicenseType.LS_MANAGED, SeatPoolType.XRebel, 5);
    String id = "" + team.getId();
    // With no mail settings saved yet, sending reports that the mail service is not configured.
    assertTrue(contentAsString(post("/token/send", session, "groupId", id, "emails[0]", "dev@example.com"))
        .contains("Mail Service not configured."));
    post("/settings/email", session, "host", "127.0.0.1", "port", "" + SMTP_PORT, "from", "ls@example.com");

    // The settings now point at SMTP_PORT, but nothing is listening there yet, so sending answers
    // 400.
    assertEquals(400, status(post("/token/send", session, "groupId", id, "emails[0]", "dev@example.com")));
    GreenMail mail = new GreenMail(new ServerSetup(SMTP_PORT, "127.0.0.1", "smtp"));
    mail.start();
    try {
      // With the server up, a list holding one bad address is refused as a whole. Two good
      // addresses produce two messages.
      assertEquals(400, status(post("/token/send", session, "groupId", id, "emails[0]", "not-an-address")));
      assertEquals(200, status(post("/token/send", session, "groupId", id,
          "emails[0]", "dev@example.com", "emails[1]", "qa@example.com")));
      assertEquals(2, mail.getReceivedMessages().length);
      String body = GreenMailUtil.getBody(mail.getReceivedMessages()[0]);
      assertTrue(body.contains(team.getAuthToken()));
      // The body carries the team's auth token and names only the ticked product.
      assertTrue(body.contains("use JRebel with")); // XRebel is licensed too, but not ticked
    } finally {
      mail.stop();
    }
    // Each mailed address is stored as one invitation, and the refused sends added none, so the
    // count is 2.
    assertEquals(2, Ebean.find(TeamInvitation.class).findRowCount());
  }

  @Test
  public void invitationIsMailedThroughZtRelayOnceSelected() throws Exception {
    AccessGroup team = createTeam("1");
    // Choosing the relay is a GET that redirects. From then on, invitations go to the configured
    // relay URL instead of through the SMTP settings.
    assertEquals(303, status(get("/settings/email/zt", session)));
    GreenMail mail = new GreenMail(new ServerSetup(SMTP_PORT, "127.0.0.1", "smtp"));
    mail.start();
    // The stub takes mail on RELAY_PORT and passes it to GreenMail on SMTP_PORT. Both are stopped
    // in finally so the ports are free again.
    HttpServer relay = StubHttp.serve(RELAY_PORT, new ZtMailRelay("127.0.0.1", SMTP_PORT, null));
    try {
      assertEquals(200, status(post("/token/send", session, "groupId", "" + team.getId(),
          "emails[0]", "dev@example.com")));
      assertEquals(1, mail.getReceivedMessages().length);
      assertTrue(GreenMailUtil.getBody(mail.getReceivedMessages()[0]).contains(team.getAuthToken()));
    } finally {
      relay.stop(0);
      mail.stop();
    }
  }

  @Test
  public void teamUrlPathOpensTokenPageWhileTeamExists() throws Exception {
    AccessGroup team = createTeam("1");
    // No route serves a bare token path, so the not-found handler answers it. It renders the token
    // page with 200 while the team exists and returns 404 once the team is deleted.
    Result page = notFound("/" + team.getAuthToken());
    assertEquals(200, status(page));
    assertTrue(contentAsString(page).contains("Team URL"));
    post("/token/delete/" + team.getId(), session);
    assertEquals(404, status(notFound("/" + team.getAuthToken())));
  }

  /** What the application's Global answers for a path that no route serves. */
  private Result notFound(String path) {
    // Wraps a fake GET in a Java context, calls the handler directly, and waits up to 5000 ms for
    // its promise.
    return Global.getInstance().onHandlerNotFound(JavaHelpers$.MODULE$.createJavaContext(
        fakeRequest("GET", path).getWrappedRequest()).request()).get(5000);
  }

  @Test
  public void teamWritesAreRefusedDuringMigration() throws Exception {
    session = loggedInAdmin();
    // While the migration runs, creating a team still redirects with 303 as on success, but no
    // group is stored. The teams page still loads.
    InternalStorage.startLmMigration();
    assertEquals(303, status(post("/token", session, "name", "A", "licenseType", "1",
        "tokens[0].product", "JRebel", "tokens[0].active", "true")));
    assertTrue(AccessGroup.allActive().isEmpty());
    assertEquals(200, status(get("/teams", session)));
  }
}
