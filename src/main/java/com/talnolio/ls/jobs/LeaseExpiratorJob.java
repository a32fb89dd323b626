package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlUpdate;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.util.StopWatchUtil;
import com.talnolio.ls.util.UserBlockingUtil;

import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;

import models.Lease;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This job expires leases that were not renewed in a long while.
 */
public class LeaseExpiratorJob implements Runnable {

  private static final Logger logger = LoggerFactory.getLogger(LeaseExpiratorJob.class);

  /* eager singleton */
  private static final LeaseExpiratorJob instance = new LeaseExpiratorJob();

  private LeaseExpiratorJob() { }

  public static LeaseExpiratorJob getInstance() { return instance; }

  @SuppressWarnings("boxing")
  @Override
  public void run() {
    logger.info("Running LeaseExpiratorJob");
    StopWatch sw = StopWatchUtil.start();

    // Managed, then floating, then offline leases past validity, then offline leases with no
    // validity; seat deactivation and user blocking run last.
    int expireLeasesManaged = expireLeases(LicenseType.LS_MANAGED);
    int expireLeasesFloating = expireLeases(LicenseType.LS_FLOATING);
    int expireOfflineLeases = expireOfflineLeases();
    int expireInvalidOfflineLeases = expireInvalidOfflineLeases();
    int deactivatedSeats = UserBlockingUtil.deactivateBlockedSeats();
    int blockedPendingUsers = UserBlockingUtil.blockPendingUsers();

    long elapsedMillis = StopWatchUtil.getTime(sw);
    logger.info("LeaseExpiratorJob completed in {} ms; expired {} floating leases, {} managed leases, {} offline leases, " +
        "{} faulty offline leases, {} pending blocked seats deactivated, {} users blocked.",
      elapsedMillis,
      expireLeasesFloating,
      expireLeasesManaged,
      expireOfflineLeases,
      expireInvalidOfflineLeases,
      deactivatedSeats,
      blockedPendingUsers);
  }

  private int expireLeases(final @Nonnull LicenseType licenseType) {
    final AtomicInteger counter = new AtomicInteger();

    // Online, unexpired leases of this type not updated for at least the lease duration plus one
    // minute. Example: a 10-minute duration gives 11, so a lease untouched for 10 minutes stays.
    // The counter is filled by LeaseExpiryConsumer and read afterwards.
    Lease.find.where()
      .eq("expired", false)
      .eq("offline", false)
      .eq("token.group.licenseType", licenseType.getCode())
      .raw("DATEDIFF('MINUTE', t0.updated_at, NOW()) >= ?", licenseType.getLeaseDuration().intValue() + 1)
      .findEach(new LeaseExpiryConsumer(this, counter));
      // leases not renewed for longer than the lease duration

    return counter.get();
  }

  /**
   * Offline leases whose validity has passed.
   */
  private int expireOfflineLeases() {
    String sql = "UPDATE lease SET expired = true " +
      "  WHERE NOT expired AND offline " +
      "    AND valid_until < NOW() ";
    SqlUpdate update = Ebean.createSqlUpdate(sql);
    return update.execute();
  }

  /**
   * A NULL valid_until never satisfies the comparison in expireOfflineLeases, so these offline
   * leases are expired here.
   */
  private int expireInvalidOfflineLeases() {
    String sql = "UPDATE lease SET expired = 1 " +
      "  WHERE expired = 0 " +
      "    AND offline = 1 " +
      "    AND valid_until IS NULL";
    SqlUpdate update = Ebean.createSqlUpdate(sql);
    return update.execute();
  }

}
