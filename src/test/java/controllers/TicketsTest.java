/*
 * Tests the support page: its form listing log files, sending a ticket with picked logs to a
 * support stub, downloading picked logs as a zip, validation errors, and serving a single log
 * file. Before each test an application log is written into a logs folder under the data directory
 * and a second log one level above it; the rebel.ls.logDir system property points the server at
 * the logs folder and is cleared after each test. The support URL points at a port where a stub is
 * started only in the sending test; that stub stores each ticket as a folder of files.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static play.test.Helpers.contentAsBytes;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.flash;
import static play.test.Helpers.redirectLocation;
import static play.test.Helpers.status;

import com.sun.net.httpserver.HttpServer;
import com.talnolio.ls.ServerHarness;
import com.talnolio.ls.stubs.StubHttp;
import com.talnolio.ls.stubs.SupportTickets;
import com.talnolio.ls.util.LsFileNotFoundException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import play.mvc.Result;

/** Support tickets: the form, sending a ticket with picked logs, downloading them, a log file. */
public class TicketsTest extends ServerHarness {

  /**
   * Must match the port in the configured support URL.
   */
  private static final int PORT = 9261;
  private File logDir;

  @Override
  protected Map<String, Object> extraConfiguration() {
    Map<String, Object> conf = new HashMap<>();
    conf.put("rebel.ls.supportUrl", "http://localhost:" + PORT + "/tickets");
    return conf;
  }

  @Before
  public void logFiles() throws Exception {
    logDir = new File(dataDir, "logs");
    // The log that may be picked and served.
    FileUtils.writeStringToFile(new File(logDir, "application.log"), "started\n", StandardCharsets.UTF_8);
    // A log outside the log directory, used to check that "../" names are never served or zipped.
    FileUtils.writeStringToFile(new File(dataDir, "secret.log"), "outside\n", StandardCharsets.UTF_8);
    // A system property is process-wide, so noLogDir clears it after each test to keep it from
    // reaching later tests.
    System.setProperty("rebel.ls.logDir", logDir.getPath());
  }

  @After
  public void noLogDir() {
    System.clearProperty("rebel.ls.logDir");
  }

  @Test
  public void ticketWithPickedLogReachesSupport() throws Exception {
    Map<String, String> session = loggedInAdmin();
    // The form offers each log as a numbered files[i] field.
    assertTrue(contentAsString(get("/support", session)).contains("name=\"files[0]\" value=\"application.log\""));
    File tickets = new File(dataDir, "tickets");
    HttpServer support = StubHttp.serve(PORT, new SupportTickets(tickets));
    try {
      // Picked logs are sent as files[0], files[1] and so on, by name.
      Result result = post("/support", session, "email", "dev@example.com", "message", "Seats vanish", "files[0]", "application.log");
      assertEquals("/support", redirectLocation(result));
      assertEquals("Ticket sent to ExampleCorp.", flash(result).get("success"));
    } finally {
      support.stop(0);
    }
    // The stub wrote this first ticket to ticket-1, with the log copied unchanged and the message
    // prefixed by a From line.
    assertEquals("started\n", FileUtils.readFileToString(new File(tickets, "ticket-1/application.log"), StandardCharsets.UTF_8));
    assertEquals("From: dev@example.com\n\nSeats vanish\n",
        FileUtils.readFileToString(new File(tickets, "ticket-1/message.txt"), StandardCharsets.UTF_8));
  }

  @Test
  public void theServersOwnLogIsListedWithoutLogSettings() throws Exception {
    // Without the property the server falls back to listing its own log file.
    System.clearProperty("rebel.ls.logDir");
    assertTrue(contentAsString(get("/support", loggedInAdmin())).contains("value=\"license-server.log\""));
  }

  @Test
  public void downloadZipsPickedLogsWithoutEmail() throws Exception {
    Map<String, String> session = loggedInAdmin();
    // Downloading needs no e-mail; the second pick names the file above the log directory.
    Result result = post("/support", session, "email", "", "download", "true", "files[0]", "application.log", "files[1]", "../secret.log");
    try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(contentAsBytes(result)))) {
      assertEquals("application.log", zip.getNextEntry().getName());
      assertEquals("started\n", IOUtils.toString(zip, StandardCharsets.UTF_8));
      // Only one entry exists, so the "../secret.log" pick was left out.
      assertEquals(null, zip.getNextEntry());
    }
  }

  @Test
  public void missingEmailOrUnreachableSupportShowFormAgain() throws Exception {
    Map<String, String> session = loggedInAdmin();
    // "nobody" is not a valid address, so the form comes back with 400 and a field error.
    Result noEmail = post("/support", session, "email", "nobody", "message", "hi");
    assertEquals(400, status(noEmail));
    assertTrue(contentAsString(noEmail).contains("Valid e-mail required."));
    // A valid address, but nothing listens on the support port, so sending fails with 400 and an
    // error flash.
    Result unreachable = post("/support", session, "email", "dev@example.com", "message", "hi");
    assertEquals(400, status(unreachable));
    assertEquals("Failed to send support ticket", flash(unreachable).get("error"));
  }

  @Test
  public void onlyFilesInTheLogDirectoryAreServed() throws Exception {
    Map<String, String> session = loggedInAdmin();
    assertEquals("started\n", contentAsString(get("/support/file/application.log", session)));
    // An encoded "../" resolves outside the log directory; the route throws
    // LsFileNotFoundException naming the resolved absolute path instead of returning a status.
    try {
      get("/support/file/..%2Fsecret.log", session);
      fail("served a file outside the log directory");
    } catch (LsFileNotFoundException e) {
      assertEquals("File not found: " + new File(logDir, "secret.log").getAbsolutePath(), e.getMessage());
    }
  }
}
