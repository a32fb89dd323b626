/*
 * Deletes old rows in two SQL statements that share one cutoff, 90 days before the run, then logs
 * how many rows each removed and the elapsed time. getInstance hands out a single eagerly created
 * instance.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.talnolio.ls.util.CalendarUtil;
import com.talnolio.ls.util.StopWatchUtil;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Deletes data that is no longer read: hourly seat samples (SampleAggregatorJob has rolled them
 * into days) and expired leases, both once they are 90 days old.
 */
public class DataPurgerJob implements Runnable {

  private static final Logger log = LoggerFactory.getLogger(DataPurgerJob.class);

  private static final int retentionDays = 90;

  /* eager singleton */
  private static final DataPurgerJob instance = new DataPurgerJob();

  private DataPurgerJob() { }

  public static DataPurgerJob getInstance() { return instance; }

  @Override
  public void run() {
    log.info("Running DataPurgerJob");
    StopWatch sw = StopWatchUtil.start();
    // The cutoff is computed once per run, so both deletes compare against exactly the same
    // moment.
    Date cutoff = CalendarUtil.daysFromNow(-retentionDays).getTime();

    // Only rows whose interval column holds Calendar.HOUR_OF_DAY are deleted. Day, month and year
    // rows carry other interval values and stay.
    int samples = Ebean.createSqlUpdate("DELETE FROM seats_sample WHERE interval = :interval AND created_at < :cutoff")
      .setParameter("interval", Calendar.HOUR_OF_DAY)
      .setParameter("cutoff", cutoff)
      .execute();
    // Leases are judged by updated_at, so an expired lease is removed only 90 days after its last
    // update.
    int leases = Ebean.createSqlUpdate("DELETE FROM lease WHERE expired = true AND updated_at < :cutoff")
      .setParameter("cutoff", cutoff)
      .execute();

    log.info("DataPurgerJob completed in {} ms; deleted {} hourly seat samples, {} expired leases",
      StopWatchUtil.getTime(sw), samples, leases);
  }
}
