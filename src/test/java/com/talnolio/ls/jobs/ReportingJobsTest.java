/*
 * Points the reporting and latest-version URLs at two local HTTP servers on ports 9301 and 9302,
 * started before and stopped after each test. Received reporting requests end up in
 * usage-events.jsonl, which the tests read back. If that file never appears, nothing was sent. The
 * download server serves files from the downloads folder under dataDir.
 */
package com.talnolio.ls.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.talnolio.ls.Configuration;
import com.talnolio.ls.Global;
import com.talnolio.ls.ServerHarness;
import com.talnolio.ls.commons.Version;
import com.talnolio.ls.stubs.StubHttp;
import com.talnolio.ls.stubs.UsageReporting;
import com.talnolio.ls.stubs.VersionFileServer;

import controllers.forms.MiscSettingsForm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import models.InternalStorage;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Usage reporting and identify events to the reporting stand-in; the latest-version check. */
public class ReportingJobsTest extends ServerHarness {

  private HttpServer reporting;
  private HttpServer downloads;
  private File events;

  @Override
  protected Map<String, Object> extraConfiguration() {
    Map<String, Object> conf = new HashMap<>();
    conf.put("rebel.ls.reportingUrl", "http://localhost:9301/reporting");
    conf.put("rebel.ls.latestVersionUrl", "http://localhost:9302/license-server/license-server-stable-version.txt");
    return conf;
  }

  @Before
  public void startStandIns() throws Exception {
    events = new File(dataDir, "usage-events.jsonl");
    reporting = StubHttp.serve(9301, new UsageReporting(events));
    downloads = StubHttp.serve(9302, new VersionFileServer(new File(dataDir, "downloads")));
  }

  @After
  public void stopStandIns() {
    reporting.stop(0);
    downloads.stop(0);
  }

  /**
   * Saves the misc settings form with only the reporting flag set. Until a test calls this, the
   * job is expected to send nothing.
   */
  private static void allowReporting(boolean allow) {
    MiscSettingsForm form = new MiscSettingsForm();
    form.setAllowUsageReporting(allow);
    Configuration.saveMiscSettings(form);
  }

  private String received() throws Exception {
    // Returns an empty string when the file was never created, so callers can use contains without
    // a null check.
    return events.exists() ? FileUtils.readFileToString(events, StandardCharsets.UTF_8) : "";
  }

  @Test
  public void dailyJobSendsIdentifyStatisticsAndTeamsWhenReportingIsAllowed() throws Exception {
    allowReporting(true);

    new IdentifyAndStatsEventMessengerJob().run();

    String received = received();
    assertTrue(received, received.contains("\"path\":\"/reporting/identify\""));
    assertTrue(received, received.contains("\"$distinct_id\":\"" + InternalStorage.getLsGuid() + "\""));
    // Splitting on the path prefix gives one more piece than there are matches, so this requires
    // exactly three requests: identify plus two others.
    assertEquals(3, received.split("/reporting/").length - 1);
  }

  @Test
  public void nothingIsSentWhenSettingOrPropertyForbidsIt() throws Exception {
    // The first run happens before reporting is allowed. Then the system property must override
    // the allowed setting for both the job and sendIdentifyEvent. The property is cleared in
    // finally so later tests are not silenced.
    new IdentifyAndStatsEventMessengerJob().run();
    allowReporting(true);
    System.setProperty("rebel.ls.disableReporting", "true");
    try {
      new IdentifyAndStatsEventMessengerJob().run();
      Global.sendIdentifyEvent();
      // sendIdentifyEvent works on the scheduler thread. Without this pause, the file check could
      // pass before that thread had any chance to send.
      Thread.sleep(500);
    } finally {
      System.clearProperty("rebel.ls.disableReporting");
    }
    assertFalse(events.exists());
  }

  @Test
  public void identifyEventGoesOutOnTheSchedulerThread() throws Exception {
    allowReporting(true);

    Global.sendIdentifyEvent();

    // Polls up to 50 times at 100 ms, about five seconds, because the event is sent on another
    // thread.
    for (int i = 0; i < 50 && !events.exists(); i++) {
      Thread.sleep(100);
    }
    assertTrue(received().contains("\"path\":\"/reporting/identify\""));
  }

  @Test
  public void latestVersionIsReadFromTheDownloadSiteAndForgottenWhenItIsDown() throws Exception {
    // The leading space and trailing newline mean the job must trim the file contents to get
    // exactly 3.1.2.
    FileUtils.writeStringToFile(new File(dataDir, "downloads/license-server/license-server-stable-version.txt"),
        " 3.1.2\n", StandardCharsets.UTF_8);

    new LatestVersionCheckerJob().run();
    assertEquals("3.1.2", Version.latestVersion);

    // Stopping the download server makes the next check fail. The job must then reset
    // latestVersion to null rather than keep 3.1.2.
    downloads.stop(0);
    new LatestVersionCheckerJob().run();
    assertNull(Version.latestVersion);
  }
}
