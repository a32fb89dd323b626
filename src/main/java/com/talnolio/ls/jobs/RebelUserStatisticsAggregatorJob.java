/*
 * Recomputes each rebel user's last_stats from bulk statistics in two steps. It first sets every
 * non-zero value to zero, then merges fresh sums into rebel_user inside a
 * StatisticsAggregationTransaction. The job is an eager singleton; run discards the count of
 * updated rows, while call and aggregateStatistics return it.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlUpdate;
import com.talnolio.ls.util.CalendarUtil;
import com.talnolio.ls.util.EbeanHelper;
import com.talnolio.ls.util.StopWatchUtil;

import java.util.concurrent.Callable;

import models.Product;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RebelUserStatisticsAggregatorJob implements Runnable, Callable {

  private static final Logger logger = LoggerFactory.getLogger(RebelUserStatisticsAggregatorJob.class);

  /* eager singleton */
  private static final RebelUserStatisticsAggregatorJob instance = new RebelUserStatisticsAggregatorJob();

  private RebelUserStatisticsAggregatorJob() { }

  public static RebelUserStatisticsAggregatorJob getInstance() { return instance; }

  @Override
  public void run() {
    aggregateStatistics();
  }

  @SuppressWarnings("boxing")
  public Integer aggregateStatistics() {
    logger.info("Running RebelUserStatisticsAggregatorJob");
    StopWatch sw = StopWatchUtil.start();

    // The reset runs before the merge, so users with no JRebel statistics in the window end at 0
    // rather than keeping an old total.
    resetLastStats();
    int updated = runStatisticsMerge();

    long elapsedMillis = StopWatchUtil.getTime(sw);
    logger.info("RebelUserStatisticsAggregatorJob completed in {} ms, updated clients: {}", elapsedMillis, updated);

    return updated;
  }

  private void resetLastStats() {
    SqlUpdate update = Ebean.createSqlUpdate("UPDATE rebel_user SET last_stats = 0 WHERE last_stats <> 0");
    update.execute();
  }

  private int runStatisticsMerge() {
    return Ebean.execute(new StatisticsAggregationTransaction(this)).intValue();
  }

  /**
   * Stores the summed JRebel run time of the last 30 days per rebel user in last_stats.
   */
  final int mergeRecentStatistics() {
    EbeanHelper.flushBatch();
    String sql = "MERGE INTO rebel_user (id, last_stats)" +
      " SELECT rc.rebel_user_id, SUM(s.redeploys * s.duration)" +
      "   FROM bulk_statistics s" +
      "   JOIN rebel_client rc ON rc.id = s.rebel_id" +
      "  WHERE s.for_date > :minDate" +
      "   AND rc.product = :product" +
      " GROUP BY rc.rebel_user_id ";
    // setAutoTableMod(false) keeps Ebean from working out table modifications from this statement.
    SqlUpdate update = Ebean.createSqlUpdate(sql).setAutoTableMod(false);
    update.setParameter("minDate", CalendarUtil.daysFromNow(-30).getTime());
    update.setParameter("product", Product.JRebel);
    return update.execute();
  }

  @Override
  public Object call() {
    return aggregateStatistics();
  }

}
