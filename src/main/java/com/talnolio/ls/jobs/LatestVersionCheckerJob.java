/*
 * Fetches the latest published License Server version from a configurable URL and stores it in the
 * static Version.latestVersion, where other code can read it. LatestVersionBodyExtractor turns a
 * successful response into a string, and LatestVersionErrorHandler supplies the value when the
 * fetch fails. run blocks until one of them yields the value, then stores it.
 */
package com.talnolio.ls.jobs;

import com.talnolio.ls.commons.Version;
import com.talnolio.ls.util.FindBugsSuppressWarnings;
import com.talnolio.ls.util.StopWatchUtil;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.Play;
import play.libs.ws.WS;

public class LatestVersionCheckerJob implements Runnable {

  static final Logger logger = LoggerFactory.getLogger(LatestVersionCheckerJob.class);

  @SuppressWarnings("boxing")
  @Override
  public void run() {
    logger.info("Running LatestVersionCheckerJob");
    StopWatch sw = StopWatchUtil.start();

    // The rebel.ls.latestVersionUrl setting overrides the built-in default address.
    String url = Play.application().configuration().getString("rebel.ls.latestVersionUrl",
      "https://downloads.example/license-server/license-server-stable-version.txt");
    // A failed fetch is handled by LatestVersionErrorHandler instead of the extractor; the blocking get
    // waits at most one minute.
    String latestVersion = WS.url(url)
      .get()
      .map(new LatestVersionBodyExtractor(this))
      .recover(new LatestVersionErrorHandler(this))
      .get(1L, TimeUnit.MINUTES);
    logger.debug("Downloaded information about latest available License Server version. It is '{}'", latestVersion);
    storeLatestVersion(latestVersion);

    long elapsedMillis = StopWatchUtil.getTime(sw);
    logger.info("LatestVersionCheckerJob completed in {} ms", elapsedMillis);
  }

  @FindBugsSuppressWarnings("ST_WRITE_TO_STATIC_FROM_INSTANCE_METHOD")
  private void storeLatestVersion(String latestVersion) {
    // Each run overwrites this shared static field with whatever the extractor or the error
    // handler produced.
    Version.latestVersion = latestVersion;
  }

}
