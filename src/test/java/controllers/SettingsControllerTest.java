/*
 * Tests the settings pages: SMTP mail settings and their connection test, the relay mail service,
 * IP restriction ranges, miscellaneous settings, usage reporting, backups and export. Before each
 * test a GreenMail SMTP server on port 9241 and a stub relay on 9242 that forwards to it are
 * started and an admin session is opened; both servers are stopped after each test. The
 * configuration points the relay and reporting URLs at local ports; the reporting stub is started
 * only in the test that needs it and writes the events it receives to a file.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static play.test.Helpers.contentAsBytes;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.flash;
import static play.test.Helpers.redirectLocation;
import static play.test.Helpers.route;
import static play.test.Helpers.status;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.sun.net.httpserver.HttpServer;
import com.talnolio.ls.Configuration;
import com.talnolio.ls.ServerHarness;
import com.talnolio.ls.stubs.StubHttp;
import com.talnolio.ls.stubs.UsageReporting;
import com.talnolio.ls.stubs.ZtMailRelay;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import models.InternalStorage;
import models.Setting;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import play.libs.Json;
import play.mvc.Result;
import play.test.FakeRequest;

/** SMTP and relay mail settings, IP ranges, misc settings, database backup and export. */
public class SettingsControllerTest extends ServerHarness {
  /**
   * Used as the from address; the connection test also sends its message to it.
   */
  private static final String SENDER = "ls@example.com";

  private GreenMail smtp;
  private HttpServer relay;
  /**
   * Admin session opened before each test after the mail servers are up.
   */
  private Map<String, String> admin;

  @Override
  protected Map<String, Object> extraConfiguration() {
    Map<String, Object> conf = new HashMap<>();
    // Ports 9242 and 9243 must match the stubs served in startMailServers and in the usage
    // reporting test.
    conf.put("rebel.ls.ztMailUrl", "http://localhost:9242/mail");
    conf.put("rebel.ls.reportingUrl", "http://localhost:9243/reporting");
    return conf;
  }

  @Before
  public void startMailServers() throws Exception {
    // 9241 is the port posted in the SMTP forms and the one the relay forwards to.
    smtp = new GreenMail(new ServerSetup(9241, "localhost", ServerSetup.PROTOCOL_SMTP));
    smtp.start();
    relay = StubHttp.serve(9242, new ZtMailRelay("localhost", 9241, null));
    admin = loggedInAdmin();
  }

  @After
  public void stopMailServers() {
    relay.stop(0);
    smtp.stop();
  }

  @Test
  public void smtpSettingsAreSavedTestedWithStoredPasswordAndReset() throws Exception {
    // A successful save redirects with 303.
    assertEquals(303, status(post("/settings/email", admin, "host", "localhost", "port", "9241",
        "user", "mailer", "password", "mailpw", "from", SENDER)));
    // The password is stored as given but is not rendered back into the settings form.
    assertEquals("mailpw", Setting.getSmtpSettings().getPassword());
    assertFalse(contentAsString(get("/settings/email", admin)).contains("mailpw"));
    // Saving with an empty password keeps the stored one.
    post("/settings/email", admin, "host", "localhost", "port", "9241", "user", "mailer", "password", "", "from", SENDER);
    assertEquals("mailpw", Setting.getSmtpSettings().getPassword());

    // GreenMail now demands these credentials, so a successful test proves the stored password was
    // used when the form's was empty.
    smtp.setUser("mailer", "mailpw");
    Result test = post("/settings/email/test", admin, "host", "localhost", "port", "9241",
        "user", "mailer", "password", "", "from", SENDER);
    assertTrue(contentAsString(test).contains("Connection succeeded."));
    // The test message goes to the from address.
    assertEquals(SENDER, smtp.getReceivedMessages()[0].getAllRecipients()[0].toString());

    // Reset is a GET that redirects and clears the stored host.
    assertEquals(303, status(get("/settings/email/reset", admin)));
    assertNull(Setting.getSmtpSettings().getHost());
  }

  @Test
  public void smtpTestRefusesIncompleteFormAndReportsUnreachableServer() {
    // Without a from address the test is refused with 400 and JSON errors keyed by field name.
    Result incomplete = post("/settings/email/test", admin, "host", "localhost", "port", "9241");
    assertEquals(400, status(incomplete));
    assertTrue(json(incomplete).has("from"));
    // An invalid from address fails the save, so no host is stored and the mail settings are not
    // marked saved.
    assertEquals(400, status(post("/settings/email", admin, "host", "localhost", "from", "not an address")));
    assertNull(Setting.getSmtpSettings().getHost());
    assertFalse(Setting.isMailServerConfigurationSaved());
    // Nothing listens on 9259, so the test reports a failed connection.
    assertTrue(contentAsString(post("/settings/email/test", admin, "host", "localhost", "port", "9259",
        "from", SENDER)).contains("Connection failed."));
  }

  @Test
  public void relayIsTestedAndSelectedUntilSmtpIsSaved() {
    // The relay test passes through the stub relay to GreenMail.
    assertTrue(contentAsString(post("/settings/email/zt-test", admin)).contains("Connection succeeded."));
    assertEquals(303, status(get("/settings/email/zt", admin)));
    assertTrue(Setting.isUseZTMailService());
    assertTrue(Setting.isMailServiceConfigured());
    // A save that fails validation keeps the relay selected; only a valid SMTP save switches away
    // from it.
    post("/settings/email", admin, "host", "localhost", "from", "not an address");
    assertTrue(Setting.isUseZTMailService());
    post("/settings/email", admin, "host", "localhost", "port", "9241", "from", SENDER);
    assertFalse(Setting.isUseZTMailService());

    // With the relay stub stopped the relay test fails.
    relay.stop(0);
    assertTrue(contentAsString(post("/settings/email/zt-test", admin)).contains("Connection failed."));
  }

  @Test
  public void ipRangesAreAddedReplacedDeletedAndBadOnesRefused() {
    assertEquals(200, status(get("/settings/ip-restrictions/add", admin)));
    post("/settings/ip-restrictions", admin, "subnetMask", "10.0.0.0/8", "oldSubnetMask", "");
    post("/settings/ip-restrictions", admin, "subnetMask", "172.16.0.0/12", "oldSubnetMask", "");
    post("/settings/ip-restrictions", admin, "subnetMask", "192.168.0.0/16", "oldSubnetMask", "10.0.0.0/8");
    assertEquals(Arrays.asList("192.168.0.0/16", "172.16.0.0/12"), Setting.getIpRestrictionSubnets());
    post("/settings/ip-restrictions/delete?subnetMask=172.16.0.0/12", admin);
    assertEquals(Arrays.asList("192.168.0.0/16"), Setting.getIpRestrictionSubnets());

    // A /33 prefix is invalid: the post redirects to the edit form with an error flash, that form
    // loads, and the single stored range is untouched.
    Result bad = post("/settings/ip-restrictions", admin, "subnetMask", "10.0.0.0/33", "oldSubnetMask", "");
    assertEquals(303, status(bad));
    assertTrue(redirectLocation(bad).startsWith("/settings/ip-restrictions/edit?"));
    assertNotNull(flash(bad).get("error"));
    assertEquals(200, status(get(redirectLocation(bad), admin)));
    assertEquals(1, Setting.getIpRestrictionSubnets().size());
  }

  @Test
  public void remoteAdminCannotLockItselfOutAndOthersAreKeptOut() throws Exception {
    fromRemote("10.1.2.3", "/settings/ip-restrictions", "subnetMask", "192.168.0.0/16", "oldSubnetMask", "");
    assertTrue(Setting.getIpRestrictionSubnets().isEmpty());
    fromRemote("10.1.2.3", "/settings/ip-restrictions", "subnetMask", "10.0.0.0/8", "oldSubnetMask", "");
    assertEquals(Arrays.asList("10.0.0.0/8"), Setting.getIpRestrictionSubnets());
    assertEquals(403, status(fromRemote("192.168.1.1", "/settings/ip-restrictions/delete?subnetMask=10.0.0.0/8")));
  }

  /** A form POST with the admin's session, as a browser on another host sends it. */
  private Result fromRemote(String address, String path, String... fields) throws Exception {
    // The Java FakeRequest holds the Scala request in a private field named fake; it is swapped
    // via reflection for a copy differing only in remote address.
    FakeRequest request = form(path, admin, fields);
    Field fake = FakeRequest.class.getDeclaredField("fake");
    fake.setAccessible(true);
    play.api.test.FakeRequest<?> r = (play.api.test.FakeRequest<?>) fake.get(request);
    // The remote address is the fifth constructor argument; method, URI, headers, body and the
    // rest are carried over.
    fake.set(request, new play.api.test.FakeRequest<>(r.method(), r.uri(), r.headers(), r.body(), address,
        r.version(), r.id(), r.tags(), r.secure()));
    return route(request);
  }

  @Test
  public void miscSettingsAreSavedAndBadRedeployTimeRefused() {
    assertEquals(200, status(get("/settings/misc", admin)));
    // An average redeploy time of 3600 is refused with an error flash and the misc settings stay
    // unsaved, while 120 below is accepted.
    Result bad = post("/settings/misc", admin, "forbidOfflineTokens", "true",
        "overrideAverageRedeployTime", "true", "averageRedeployTime", "3600");
    assertNotNull(flash(bad).get("error"));
    assertFalse(Setting.isMiscConfigurationSaved());

    post("/settings/misc", admin, "forbidOfflineTokens", "true",
        "overrideAverageRedeployTime", "true", "averageRedeployTime", "120");
    assertTrue(Configuration.isForbidOfflineTokens());
    assertEquals(120, Configuration.getAverageRedeployTime());
  }

  @Test
  public void disablingUsageReportingTellsReportingServiceOnce() throws Exception {
    // The reporting stub appends the events it receives to this file.
    File events = new File(dataDir, "events.jsonl");
    HttpServer reporting = StubHttp.serve(9243, new UsageReporting(events));
    try {
      post("/settings/misc", admin, "allowUsageReporting", "true");
      // Enabling sends no disable event; the file may not exist yet.
      assertFalse(events.exists() && FileUtils.readFileToString(events, "UTF-8").contains("Disabled Reporting"));
      // Two disabling posts yield one event, so only a switch from enabled to disabled is
      // reported.
      post("/settings/misc", admin, "allowUsageReporting", "false");
      post("/settings/misc", admin, "allowUsageReporting", "false");
      assertEquals(1, StringUtils.countMatches(FileUtils.readFileToString(events, "UTF-8"), "Disabled Reporting"));
    } finally {
      reporting.stop(0);
    }
  }

  @Test
  public void backupWritesZipThatItsLinkServes() {
    Result page = post("/settings/backup", admin);
    // Exactly one file in the backup directory means this backup is the only one there.
    File[] files = new File(dataDir, "backup").listFiles();
    assertEquals(1, files.length);
    assertTrue(contentAsString(page).contains("/settings/backup/file/" + files[0].getName()));
    Result file = get("/settings/backup/file/" + files[0].getName(), admin);
    // The served bytes match the file's length on disk.
    assertEquals(files[0].length(), contentAsBytes(file).length);
    // An encoded "../" must not leave the backup directory; the exception message naming that
    // directory shows the path was resolved inside it.
    try {
      get("/settings/backup/file/..%2Factivation.lic", admin);
      fail("served a file from outside the backup directory");
    } catch (RuntimeException e) {
      assertTrue(e.getMessage().contains(files[0].getParent()));
    }
  }

  @Test
  public void exportIsSignedZipOfDataAndRecordsItsTime() throws Exception {
    Result result = post("/settings/export", admin);
    assertEquals(200, status(result));
    // The zip holds export.json first, then a non-empty export.sig.
    ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(contentAsBytes(result)));
    ZipEntry json = zip.getNextEntry();
    assertEquals("export.json", json.getName());
    assertTrue(Json.parse(IOUtils.toString(zip, "UTF-8")).toString().contains("access_group"));
    assertEquals("export.sig", zip.getNextEntry().getName());
    assertTrue(IOUtils.toByteArray(zip).length > 0);
    // The export is recorded, which is what lets the migration readiness check get past its first
    // stage.
    assertTrue(InternalStorage.hasExportedDatabase());
  }
}
