/*
 * Cleans the license table in three passes that run in order. The first removes rows sharing a
 * uid, the second removes licenses that fail parsing or integrity checks, and the third records
 * one expiration event per newly expired license. Deletions of either kind trigger an identify
 * event afterwards. Expirations only lead to surplus seats being deactivated inside
 * createExpirationEvents. The job is an eager singleton, and createExpirationEvents is also
 * public.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.ExpressionFactory;
import com.avaje.ebean.SqlQuery;
import com.avaje.ebean.SqlRow;
import com.avaje.ebean.SqlUpdate;
import com.talnolio.ls.Global;
import com.talnolio.ls.licensing.LicenseFileException;
import com.talnolio.ls.licensing.validation.LicenseValidator;
import com.talnolio.ls.licensing.validation.UserLicenseWrapper;
import com.talnolio.ls.repositories.EventRepository;
import com.talnolio.ls.util.SeatReservationUtil;
import com.talnolio.ls.util.StopWatchUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import models.EventType;
import models.License;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Deletes duplicate and invalid licenses.
 * Records events for expired licenses and deactivates surplus seats when licenses have expired.
 */
public class LicenseInvalidatorJob implements Runnable {

  private static final Logger logger = LoggerFactory.getLogger(LicenseInvalidatorJob.class);

  /* eager singleton */
  private static final LicenseInvalidatorJob instance = new LicenseInvalidatorJob();

  private LicenseInvalidatorJob() { }

  public static LicenseInvalidatorJob getInstance() { return instance; }

  @Override
  public void run() {
    logger.info("Running LicenseInvalidatorJob");
    StopWatch sw = StopWatchUtil.start();

    int deletedLicenses = deleteDuplicateLicenses();
    int invalidLicenses = deleteInvalidLicenses();
    int expiredCount = createExpirationEvents();

    // Only deletions count here; newly recorded expiration events on their own do not send an
    // identify event.
    if (deletedLicenses > 0 || invalidLicenses > 0) {
      Global.sendIdentifyEvent();
    }

    long count = StopWatchUtil.getTime(sw);
    logger.info("LicenseInvalidatorJob completed in {} ms; deleted {} duplicate licenses, {} invalid licenses, " +
      "created {} license expiration events.",
      count,
      deletedLicenses,
      invalidLicenses,
      expiredCount);
  }

  private int deleteDuplicateLicenses() {
    // Keeps the row with the lowest id for each uid: rows 3 and 7 sharing a uid leave 3 and delete
    // 7.
    String sql = "DELETE FROM license WHERE id NOT IN (" +
      "  SELECT MIN(id) FROM license GROUP BY uid" +
      ")";
    SqlUpdate update = Ebean.createSqlUpdate(sql);
    int deletedLicenses = update.execute();
    // Logged as an error because any deletion means that more than one row existed for a uid.
    if (deletedLicenses > 0) logger.error("Deleted {} duplicate licenses.", deletedLicenses);
    return deletedLicenses;
  }

  @SuppressWarnings("boxing")
  private int deleteInvalidLicenses() {
    int deletedLicenses = 0;
    // Every stored license is parsed from its raw text first, and a LicenseFileException thrown
    // anywhere in the block deletes that license through the catch below.
    for (License license : License.find.all()) {
      try {
        UserLicenseWrapper parsedLicense = UserLicenseWrapper.parse(license.getRawLicense());

        // A license failing isValid is deleted outright; only a perpetual one also leaves a
        // LICENSE_PERPETUAL_REMOVAL event, recorded with no user.
        if (!license.isValid()) {
          logger.warn("License didn't pass the integrity check.. deleting it (license.id={}, lincese.uid)",
              license.getId(), license.getUid());
          if (LicenseValidator.isPerpetual(parsedLicense)) {
            // record events for perpetual licenses that get deleted
            EventRepository.recordLicenseEvent(EventType.LICENSE_PERPETUAL_REMOVAL, null, license);
          }

          license.delete();
          ++deletedLicenses;
        } else {
          // re-check consistency with data in this license
          License recreatedLicense = new License(parsedLicense);
          LicenseValidator.validate(parsedLicense).verify();

          if (!license.checkIntegrityAgainst(recreatedLicense)) {
            logger.warn("License didn't pass the integrity check.. deleting it");
            logger.info("(License loaded from database : " + license.toString() + ")");
            logger.info("(License mirror: " + recreatedLicense.toString() + ")");

            license.delete();
            ++deletedLicenses;
          }
        }
      } catch (LicenseFileException ex) {
        logger.warn("Exception while re-loading license to check license integrity: ", ex);
          license.delete();
          ++deletedLicenses;
      }
    }
    return deletedLicenses;
  }

  public int createExpirationEvents() {
    /* Only generate events for each license once. */
    SqlQuery query = Ebean.createSqlQuery("SELECT DISTINCT(reference_id) AS referenceId " +
      "  FROM event " +
      " WHERE type = :type");
    query.setParameter("type", EventType.LICENSE_EXPIRE);
    List<SqlRow> sqlRows = query.findList();
    List<Long> sqlRowList = new ArrayList<>();
    for (SqlRow sqlRow : sqlRows) {
      sqlRowList.add(sqlRow.getLong("referenceId"));
    }

    ExpressionFactory ef = Ebean.find(License.class).getExpressionFactory();

    // Expired means validUntil at or before now; licenses with no end date never match.
    List<License> expired = License.find.where()
      .le("validUntil", new Date())
      .isNotNull("validUntil") // disregard non-expiring licenses
      .not(ef.in("id", sqlRowList))
      .findList();

    // Surplus seats are deactivated only when at least one license has expired without an event
    // yet, and this happens before those events are recorded.
    if (!expired.isEmpty()) {
      SeatReservationUtil.deactivateSurplusSeats();
    }

    /* Generate one expiration event per license. */
    for (License license : expired) {
      EventRepository.recordLicenseEvent(EventType.LICENSE_EXPIRE, null, license);
    }

    return expired.size();
  }

}
