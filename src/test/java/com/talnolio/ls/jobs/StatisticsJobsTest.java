/*
 * Runs each statistics job on its own against rows written by helpers or raw SQL, then reads the
 * sample tables back by token and interval. Intervals are Calendar field constants: HOUR_OF_DAY
 * for hourly samples, and DATE, MONTH and YEAR for aggregates. Product-wide totals are stored
 * under the product's total token, whose id totalTokenId looks up.
 */
package com.talnolio.ls.jobs;

import static org.junit.Assert.assertEquals;

import com.talnolio.ls.licensing.LicenseType;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

import models.AccessToken;
import models.Lease;
import models.Product;
import models.RebelClient;
import models.Statistics;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.Test;

/** Seat sampling, sample aggregation, bulk statistics, redeploy sampling, user statistics, purging. */
public class StatisticsJobsTest extends JobFixture {

  /**
   * Hourly samples are stored with this Calendar constant as their interval column.
   */
  private static final int HOUR = Calendar.HOUR_OF_DAY;

  private static long totalTokenId() {
    return AccessToken.getTotalToken(Product.JRebel).getId();
  }

  private static long value(String table, long tokenId, int interval) {
    // MAX turns the matching rows into one number. Where a single row matches, that is simply its
    // value.
    return number("SELECT MAX(value) n FROM " + table + " WHERE token_id = ? AND interval = ?", tokenId, interval);
  }

  private static void statistics(RebelClient client, AccessToken token, int redeploys, int duration) {
    Statistics statistics = new Statistics();
    statistics.setRebel(client);
    statistics.setToken(token);
    statistics.setRedeploys(redeploys);
    statistics.setDuration(duration);
    statistics.setCreatedAt(new Date());
    statistics.save();
  }

  @Test
  public void seatsSamplerCountsManagedSeatsAndFloatingLeasesAndTheirTotal() {
    AccessToken managed = team(LicenseType.LS_MANAGED, Product.JRebel, null);
    AccessToken floating = team(LicenseType.LS_FLOATING, Product.JRebel, null);
    seat(client("a@example.com", Product.JRebel), managed, hoursAgo(3));
    Lease lease = new Lease();
    lease.setRebel(client("b@example.com", Product.JRebel));
    // Updates every rebel_user row to five hours ago, so both users predate their seat and lease,
    // which are three hours old.
    sql("UPDATE rebel_user SET created_at = ?", new Timestamp(hoursAgo(5).getTime()));
    lease.setToken(floating);
    lease.setCreatedAt(DateUtils.toCalendar(hoursAgo(3)));
    lease.save();

    SeatsSamplerJob.getInstance().run();

    assertEquals(1, value("seats_sample", managed.getId(), HOUR));
    assertEquals(1, value("seats_sample", floating.getId(), HOUR));
    // One managed seat plus one floating lease gives 2 under the product total.
    assertEquals(2, value("seats_sample", totalTokenId(), HOUR));
  }

  @Test
  public void aggregatorTakesPeakSeatsAndSummedTimeSavedOncePerPeriod() {
    long token = team(LicenseType.LS_MANAGED, Product.JRebel, null).getId();
    // Day is the start of the current month. Hourly samples of 3 and 5 on it must give a peak of 5
    // at the day, month and year levels. Daily time saved of 100 and 50 on days one and two must
    // sum to 150 for the year. Running the aggregator twice must still leave one DATE seat row and
    // one MONTH redeploy row.
    Date day = DateUtils.truncate(new Date(), Calendar.MONTH);
    sample("seats_sample", DateUtils.addHours(day, 10), token, 3, HOUR);
    sample("seats_sample", DateUtils.addHours(day, 11), token, 5, HOUR);
    sample("redeploys_sample", day, token, 100, Calendar.DATE);
    sample("redeploys_sample", DateUtils.addDays(day, 1), token, 50, Calendar.DATE);

    SampleAggregatorJob.getInstance().run();
    SampleAggregatorJob.getInstance().run();

    for (int interval : new int[] {Calendar.DATE, Calendar.MONTH, Calendar.YEAR}) {
      assertEquals(5, value("seats_sample", token, interval));
    }
    assertEquals(1, number("SELECT COUNT(*) n FROM seats_sample WHERE interval = ?", Calendar.DATE));
    assertEquals(150, value("redeploys_sample", token, Calendar.YEAR));
    assertEquals(1, number("SELECT COUNT(*) n FROM redeploys_sample WHERE interval = ?", Calendar.MONTH));
  }

  @Test
  public void bulkStatisticsFoldsSubmissionsIntoOneRedeployWeightedRowPerDay() {
    AccessToken token = team(LicenseType.LS_MANAGED, Product.JRebel, null);
    RebelClient client = client("a@example.com", Product.JRebel);
    // The first run folds 2/10 and 2/20 into 4 redeploys with weighted duration (2*10+2*20)/4 =
    // 15. The second adds 4/30: redeploys 8 and duration (4*15+4*30)/8 = 22.5, stored as 22.
    // Statistics rows are consumed each run.
    statistics(client, token, 2, 10);
    statistics(client, token, 2, 20);
    new BulkStatisticsSamplerJob().run();
    statistics(client, token, 4, 30);
    new BulkStatisticsSamplerJob().run();

    assertEquals(0, number("SELECT COUNT(*) n FROM statistics"));
    assertEquals(1, number("SELECT COUNT(*) n FROM bulk_statistics"));
    assertEquals(8, number("SELECT redeploys n FROM bulk_statistics"));
    assertEquals(22, number("SELECT duration n FROM bulk_statistics"));
  }

  @Test
  public void redeploysSamplerWritesTimeSavedPerTokenAndProductTotal() {
    AccessToken token = team(LicenseType.LS_MANAGED, Product.JRebel, null);
    RebelClient client = client("a@example.com", Product.JRebel);
    // 4 redeploys times 15 gives 60, and the sample for both the token and the product total must
    // hold 60000, which is 1000 times that product.
    statistics(client, token, 4, 15);
    new BulkStatisticsSamplerJob().run();

    new RedeploysSamplerJob().run();

    assertEquals(60000, value("redeploys_sample", token.getId(), Calendar.DATE));
    assertEquals(60000, value("redeploys_sample", totalTokenId(), Calendar.DATE));
  }

  @Test
  public void userStatisticsSumLast30DaysAndResetOthers() {
    AccessToken token = team(LicenseType.LS_MANAGED, Product.JRebel, null);
    RebelClient recent = client("a@example.com", Product.JRebel);
    RebelClient old = client("b@example.com", Product.JRebel);
    String insert = "INSERT INTO bulk_statistics (rebel_id, token_id, for_date, redeploys, duration) VALUES (?, ?, ?, 4, 15)";
    // Today's row gives the recent user 4*15 = 60. The old user's row is 40 days back, outside the
    // 30-day window, so their last_stats drops from 99 to 0.
    sql(insert, recent.getId(), token.getId(), new java.sql.Date(System.currentTimeMillis()));
    sql(insert, old.getId(), token.getId(), new java.sql.Date(hoursAgo(40 * 24).getTime()));
    sql("UPDATE rebel_user SET last_stats = 99");

    RebelUserStatisticsAggregatorJob.getInstance().run();

    assertEquals(60, number("SELECT last_stats n FROM rebel_user WHERE id = ?", recent.getRebelUser().getId()));
    assertEquals(0, number("SELECT last_stats n FROM rebel_user WHERE id = ?", old.getRebelUser().getId()));
  }

  @Test
  public void purgerDeletesOnlyOldHourlySamplesAndOldExpiredLeases() {
    AccessToken token = team(LicenseType.LS_FLOATING, Product.JRebel, null);
    // A 100-day-old hourly sample must be purged. The 10-day-old hourly sample and the 100-day-old
    // daily one must stay.
    sample("seats_sample", hoursAgo(100 * 24), token.getId(), 1, HOUR);
    sample("seats_sample", hoursAgo(10 * 24), token.getId(), 1, HOUR);
    sample("seats_sample", hoursAgo(100 * 24), token.getId(), 1, Calendar.DATE);
    for (boolean expired : new boolean[] {true, false}) {
      Lease lease = new Lease();
      // Builds the email from the boolean, so the expired and unexpired leases get distinct
      // clients. Only the expired lease, last updated 100 days ago, must be deleted.
      lease.setRebel(client(expired + "@example.com", Product.JRebel));
      lease.setToken(token);
      lease.setExpired(expired);
      lease.setUpdatedAt(DateUtils.toCalendar(hoursAgo(100 * 24)));
      lease.save();
    }

    DataPurgerJob.getInstance().run();

    assertEquals(1, number("SELECT COUNT(*) n FROM seats_sample WHERE interval = ?", HOUR));
    assertEquals(1, number("SELECT COUNT(*) n FROM seats_sample WHERE interval = ?", Calendar.DATE));
    assertEquals(0, number("SELECT COUNT(*) n FROM lease WHERE expired"));
    assertEquals(1, number("SELECT COUNT(*) n FROM lease"));
  }
}
