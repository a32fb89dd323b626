package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Folds the single statistics submissions (statistics table) into the per-day rows of
 * bulk_statistics, then removes the submissions it has folded in.
 */
public class BulkStatisticsSamplerJob implements Runnable {

  static final Logger log = LoggerFactory.getLogger(BulkStatisticsSamplerJob.class);

  /**
   * Highest statistics id seen when the run started; rows that arrive during the run wait for the
   * next run.
   */
  private long maxStatisticsId;

  @Override
  public void run() {
    sample();
  }

  public int sample() {
    SqlRow row = Ebean.createSqlQuery("SELECT MAX(id) AS maxId FROM statistics").findUnique();
    Long maxId = row.getLong("maxId");
    maxStatisticsId = maxId == null ? 0 : maxId;
    return Ebean.execute(new BulkStatisticsSamplerTransaction(this));
  }

  /**
   * Adds each client's submissions per token and day to that day's bulk row; the duration becomes
   * the redeploy-weighted average of both.
   */
  int aggregateStatistics() {
    String sql = "MERGE INTO bulk_statistics (rebel_id, token_id, for_date, redeploys, duration)" +
      " KEY (rebel_id, token_id, for_date)" +
      " SELECT s.rebel_id, s.token_id, s.for_date, s.redeploys + COALESCE(b.redeploys, 0)," +
      "   (s.time + COALESCE(b.redeploys * b.duration, 0)) / (s.redeploys + COALESCE(b.redeploys, 0))" +
      "   FROM (SELECT rebel_id, token_id, TRUNCATE(created_at) AS for_date," +
      "           SUM(redeploys) AS redeploys, SUM(redeploys * duration) AS time" +
      "           FROM statistics WHERE id <= :maxId" +
      "          GROUP BY rebel_id, token_id, for_date) s" +
      "   LEFT JOIN (SELECT rebel_id, token_id, for_date, MAX(redeploys) AS redeploys, MAX(duration) AS duration" +
      "           FROM bulk_statistics GROUP BY rebel_id, token_id, for_date) b" +
      "     ON b.rebel_id = s.rebel_id AND b.token_id = s.token_id AND b.for_date = s.for_date";
    return Ebean.createSqlUpdate(sql).setAutoTableMod(false).setParameter("maxId", maxStatisticsId).execute();
  }

  /**
   * Keeps only the newest row of each client, token and day.
   */
  int clearDuplicateRows() {
    String sql = "DELETE FROM bulk_statistics WHERE id NOT IN (" +
      "  SELECT MAX(id) FROM bulk_statistics GROUP BY rebel_id, token_id, for_date)";
    return Ebean.createSqlUpdate(sql).setAutoTableMod(false).execute();
  }

  /**
   * Deletes the submissions that aggregateStatistics has folded in.
   */
  int deleteClearedRows() {
    return Ebean.createSqlUpdate("DELETE FROM statistics WHERE id <= :maxId")
      .setAutoTableMod(false).setParameter("maxId", maxStatisticsId).execute();
  }
}
