/*
 * Emails users who asked for expiry warnings about licenses of one seat pool that are still valid
 * but end within each user's chosen number of days. run loads the opted-in users and the pool's
 * unexpired licenses once. It then handles each user in its own Ebean transaction, so a failure
 * for one user is logged and the remaining users are still processed. For each user, a license
 * triggers a mail and an audit event unless the previous notification already fell inside that
 * license's warning window. The user's last-notified time is then moved to now.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.talnolio.ls.commons.ActivationStore;
import com.talnolio.ls.repositories.EventRepository;
import com.talnolio.ls.util.DateUtil;
import com.talnolio.ls.util.StopWatchUtil;
import com.talnolio.ls.util.email.IMailService;
import com.talnolio.ls.util.email.MailServiceFactory;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import models.EventType;
import models.License;
import models.LicenseServerUser;
import models.SeatPoolType;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.time.DateUtils;
import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExpiringLicenseMailerJob implements Runnable {

  private static final Logger logger = LoggerFactory.getLogger(ExpiringLicenseMailerJob.class);

  private final SeatPoolType seatPoolType;

  public ExpiringLicenseMailerJob(SeatPoolType seatPoolType) {
    this.seatPoolType = seatPoolType;
  }

  @Override
  public void run() {
    logger.info("Running ExpiringLicenseMailerJob");
    StopWatch sw = StopWatchUtil.start();

    List<LicenseServerUser> usersToEmail = LicenseServerUser.find.where().isNotNull("daysBeforeExpirForNotif").findList();
    // Fetched once and shared by every user's transaction; only licenses whose validUntil is still
    // in the future are included.
    List<License> licenses = License.find.where().gt("validUntil", new Date()).eq("seatPoolType", seatPoolType).findList();

    for (LicenseServerUser user : usersToEmail) {
      try {
        // ExpiringLicenseMailTransaction gets this job, the user and the shared license list, and
        // any exception from it is caught below so the loop moves on to the next user.
        Ebean.execute(new ExpiringLicenseMailTransaction(this, user, licenses));
      } catch (Exception ex) {
        logger.warn("Email sending error", ex);
      }
    }

    long elapsedMillis = StopWatchUtil.getTime(sw);
    logger.info("ExpiringLicenseMailerJob for pool: {} completed in {} ms", seatPoolType, elapsedMillis);
  }

  void sendExpirationEmails(LicenseServerUser user, List<License> licenses) {
    logger.debug("User " + user + " who wants notifications " + user.getDaysBeforeExpirForNotif() + " days before expiration");

    Date now = new Date();
    IMailService service = MailServiceFactory.getService();
    for (License license : licenses) {
      // A license is in the window when now plus the notice days passes its effective end: with 14
      // days, today at day 100 and the end at day 110, day 114 is after 110. A previous notice on
      // day 98 gives 112, also after 110, so it is skipped; one on day 90 gives 104, so the mail
      // goes out.
      if (DateUtils.addDays(now, user.getDaysBeforeExpirForNotif()).after(license.getEffectiveValidUntil())) {
        if (user.getLastNotifiedAt() != null
            && DateUtils.addDays(user.getLastNotifiedAt(), user.getDaysBeforeExpirForNotif()).after(license.getEffectiveValidUntil())) {
          // Do nothing as user has already been notified for this license
        } else {
          String expFormatStr = DateUtil.formatIsoDate(license.getEffectiveValidUntil());
          String activationId = ActivationStore.getActivationData().getActivationId();
          service.sendExpirationNotification(seatPoolType, Collections.singletonList(user.getEmail()), license.getLicensee(),
              expFormatStr, activationId);
          logger.info("Sent out an email about license " + license.getUid() + " expiration to " + user.getEmail());
          recordEmailSentEvent(user, license);
        }
      }
    }
    // Set after the loop whether or not any mail went out, so the next run measures windows from
    // this run's time.
    user.setLastNotifiedAt(new Date());
    user.save();
  }

  private void recordEmailSentEvent(LicenseServerUser user, License license) {
    Map<String, String> eventDetails = new HashMap<>();
    eventDetails.put("email", user.getEmail());
    eventDetails.put("licensee", license.getLicensee());
    eventDetails.put("validUntil", license.getEffectiveValidUntil().toString());
    EventRepository.recordEvent(EventType.LICENSE_EXPIRE_EMAIL_SENT, user, eventDetails);
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this)
        .append("seatPoolType", seatPoolType)
        .toString();
  }

}
