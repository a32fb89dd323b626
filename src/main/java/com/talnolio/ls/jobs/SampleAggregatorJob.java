package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.talnolio.ls.util.CalendarUtil;
import com.talnolio.ls.util.StopWatchUtil;

import java.util.Calendar;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Rolls the samples up into the day, month and year rows that the charts read: seats in use take
 * the peak of the finer rows (hours for a day, days for a month, months for a year), time saved
 * takes their sum.
 */
public class SampleAggregatorJob implements Runnable {

  private static final Logger log = LoggerFactory.getLogger(SampleAggregatorJob.class);

  /* eager singleton */
  private static final SampleAggregatorJob instance = new SampleAggregatorJob();

  private SampleAggregatorJob() { }

  public static SampleAggregatorJob getInstance() { return instance; }

  @Override
  public void run() {
    aggregate();
  }

  public Integer aggregate() {
    log.info("Running SampleAggregatorJob");
    StopWatch sw = StopWatchUtil.start();
    int rows = 0;
    // Finest first, so each level reads the rows just written below it.
    rows += aggregate("seats_sample", "MAX", Calendar.DATE, "yyyy-MM-dd");
    rows += aggregate("seats_sample", "MAX", Calendar.MONTH, "yyyy-MM");
    rows += aggregate("seats_sample", "MAX", Calendar.YEAR, "yyyy");
    rows += aggregate("redeploys_sample", "SUM", Calendar.MONTH, "yyyy-MM");
    rows += aggregate("redeploys_sample", "SUM", Calendar.YEAR, "yyyy");
    log.info("SampleAggregatorJob completed in {} ms; merged {} rows", StopWatchUtil.getTime(sw), rows);
    return rows;
  }

  /**
   * @param table seats_sample or redeploys_sample
   * @param function MAX or SUM
   * @param interval the Calendar field of the rows to write
   * @param pattern the date pattern that cuts a time down to the start of its interval
   */
  private int aggregate(String table, String function, int interval, String pattern) {
    String sql = "MERGE INTO " + table + " (created_at, token_id, value, interval) KEY (created_at, token_id, interval)" +
      " SELECT PARSEDATETIME(FORMATDATETIME(created_at, :pattern), :pattern) AS period, token_id, " + function + "(value), :interval" +
      "   FROM " + table +
      "  WHERE interval = :finerInterval" +
      "  GROUP BY period, token_id";
    return Ebean.createSqlUpdate(sql)
      .setAutoTableMod(false)
      .setParameter("pattern", pattern)
      .setParameter("interval", interval)
      .setParameter("finerInterval", CalendarUtil.nextFinerField(interval))
      .execute();
  }
}
