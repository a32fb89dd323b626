/*
 * Recomputes daily time-saved rows from bulk_statistics with two MERGE statements keyed on day,
 * token and interval. Running again over the same days overwrites those rows instead of adding to
 * them. The first statement writes each token's own sum, the second writes rows for total tokens,
 * and the method returns the sum of both merged row counts.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.talnolio.ls.util.StopWatchUtil;

import java.util.Calendar;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes the time saved per token and day into redeploys_sample: the sum of redeploys times their
 * duration, in milliseconds. Each product's total token gets the sum over that product's tokens.
 */
public class RedeploysSamplerJob implements Runnable {

  private static final Logger log = LoggerFactory.getLogger(RedeploysSamplerJob.class);

  @Override
  public void run() {
    sample();
  }

  public int sample() {
    log.info("Running RedeploysSamplerJob");
    StopWatch sw = StopWatchUtil.start();
    // Each value is the sum of redeploys times duration, multiplied by 1000. For example, 4
    // redeploys with duration 2.5 give 10, which is stored as 10000.
    String tokenSql = "MERGE INTO redeploys_sample (created_at, token_id, value, interval) KEY (created_at, token_id, interval)" +
      " SELECT CAST(b.for_date AS TIMESTAMP), b.token_id, SUM(b.redeploys * b.duration) * 1000, :interval" +
      "   FROM bulk_statistics b" +
      "  GROUP BY b.for_date, b.token_id";
    // Each statistics row is joined to the other tokens of the same product whose group has
    // total_token set, and the values are summed per day and total token. The tt.id <> at.id
    // condition keeps a total token's own rows out.
    String totalSql = "MERGE INTO redeploys_sample (created_at, token_id, value, interval) KEY (created_at, token_id, interval)" +
      " SELECT CAST(b.for_date AS TIMESTAMP), tt.id, SUM(b.redeploys * b.duration) * 1000, :interval" +
      "   FROM bulk_statistics b" +
      "   JOIN access_token at ON at.id = b.token_id" +
      "   JOIN access_token tt ON tt.product = at.product" +
      "   JOIN access_group tg ON tg.id = tt.group_id" +
      "  WHERE tg.total_token = true AND tt.id <> at.id" +
      "  GROUP BY b.for_date, tt.id";
    // Both statements store Calendar.DATE as the interval, which marks the merged rows as day
    // rows.
    int rows = Ebean.createSqlUpdate(tokenSql).setAutoTableMod(false).setParameter("interval", Calendar.DATE).execute();
    rows += Ebean.createSqlUpdate(totalSql).setAutoTableMod(false).setParameter("interval", Calendar.DATE).execute();
    log.info("RedeploysSamplerJob completed in {} ms; merged {} rows", StopWatchUtil.getTime(sw), rows);
    return rows;
  }
}
