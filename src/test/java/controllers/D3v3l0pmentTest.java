/*
 * Turns the developer API on through a system property and calls each of its commands on an
 * activated server, checking status 200 and the shape of each answer.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.status;

import com.talnolio.ls.Global;
import com.talnolio.ls.ServerHarness;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import play.libs.Json;
import play.mvc.Result;

/** The developer API, on with rebel.ls.enableDevApi (read once, when its check first loads). */
public class D3v3l0pmentTest extends ServerHarness {
  static {
    // Set in the static initializer so the property exists before any test in this class routes a
    // request.
    System.setProperty("rebel.ls.enableDevApi", "true");
  }

  /**
   * Asserts success with the command name as the message and returns the body text.
   */
  private static String dev(String name) {
    Result result = get("/d3v3l0pment/" + name);
    assertEquals(name, 200, status(result));
    return contentAsString(result);
  }

  @Test
  public void everyDeveloperCommandRuns() throws Exception {
    activateWithAdmin();
    assertTrue(dev("server-status").length() > 0);
    // Json.parse refuses a bare NaN, which the ratios of empty counts would give.
    assertTrue(Json.parse(dev("mp-identify")).has("$distinct_id"));
    assertEquals("Statistics", Json.parse(dev("mp-statistics")).get("event").asText());
    // When application.home is not set, the expected location is the absolute path of the current
    // directory.
    assertEquals(new File(System.getProperty("application.home", "")).getAbsolutePath(), dev("location"));
    assertTrue(dev("seats-sampler").matches("\\d+"));
    // The redeploys sampler answers two counts separated by a slash.
    assertTrue(dev("redeploys-sampler").matches("\\d+ / \\d+"));
    assertTrue(dev("sample-aggregator").matches("\\d+"));
    for (String command : new String[] {"license-invalidator", "data-purger", "clear-cache", "wait-scheduler"}) {
      assertEquals(command, "OK", dev(command));
    }
    // A one-off task scheduled an hour ahead stays queued. The task list therefore shows it with
    // periodic false and the thread's toString, which begins Thread[probe,.
    Global.scheduleRunnable(new Thread("probe"), 1, TimeUnit.HOURS);
    assertTrue(dev("global-tasks").contains("periodic: false, job: Thread[probe,"));
  }
}
