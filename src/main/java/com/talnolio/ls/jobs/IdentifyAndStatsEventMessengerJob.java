/*
 * Sends usage-reporting events when the configuration allows it, and does nothing otherwise. Each
 * run builds one IdentifyAndStatsProperties instance and shares it between the identify,
 * statistics and teams events. These go out in that order through the inherited send, and the
 * run's duration is logged.
 */
package com.talnolio.ls.jobs;

import com.talnolio.ls.Configuration;
import com.talnolio.ls.dto.reporting.IdentifyAndStatsProperties;
import com.talnolio.ls.dto.reporting.IdentifyEvent;
import com.talnolio.ls.dto.reporting.StatisticsEvent;
import com.talnolio.ls.dto.reporting.TeamsEvent;
import com.talnolio.ls.util.StopWatchUtil;

import org.apache.commons.lang3.time.StopWatch;

public class IdentifyAndStatsEventMessengerJob extends BaseEventSender implements Runnable {

  @Override
  public void run() {
    if (!Configuration.isAllowUsageReporting()) {
      return;
    }
    log.info("Running {}", IdentifyAndStatsEventMessengerJob.class.getSimpleName());
    StopWatch sw = StopWatchUtil.start();
    // Built once so that all three events are created from the same object.
    IdentifyAndStatsProperties identifyAndStatsProperties = new IdentifyAndStatsProperties();
    this.send(new IdentifyEvent(identifyAndStatsProperties));
    this.send(new StatisticsEvent(identifyAndStatsProperties));
    this.send(new TeamsEvent(identifyAndStatsProperties));
    long elapsedMillis = StopWatchUtil.getTime(sw);
    log.info("{} completed in {} ms", IdentifyAndStatsEventMessengerJob.class.getSimpleName(), elapsedMillis);
  }
}
