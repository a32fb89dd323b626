package com.talnolio.ls.jobs;

import com.talnolio.ls.commons.ActivationStore;
import com.talnolio.ls.util.EnvironmentUtil;
import com.talnolio.ls.util.email.IMailService;
import com.talnolio.ls.util.email.MailServiceFactory;

import java.util.List;
import java.util.concurrent.TimeUnit;

import models.InternalStorage;
import models.LicenseServerUser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Emails the admins about an old Java version, at most once every 180 days.
 */
public class OldJavaNotifierJob implements Runnable {

  private static final Logger logger = LoggerFactory.getLogger(OldJavaNotifierJob.class);

  @Override
  public void run() {
    // shouldCheckJavaVersion only tests whether the server runs on Heroku.
    if (!shouldCheckJavaVersion()) {
      logger.debug("Won't run as Java version is new enough ({})", System.getProperty("java.specification.version"));
      return;
    }

    if (!shouldNotifyOldJava()) {
      logger.debug("Will not send old java notification as enough time hasn't passed");
      // the notification was already sent recently
      return;
    }

    // Returning here leaves the timestamp unchanged, so the check repeats on the next run.
    List<String> emails = LicenseServerUser.getAdminEmails();
    if (emails.isEmpty()) {
      logger.warn("No admins found - will not send anything");
      return;
    }

    String javaVersion = System.getProperty("java.version");
    String activationId = ActivationStore.getActivationData().getActivationId();
    logger.info("Will send email about old java version {} to {} users", javaVersion,
        emails.size());
    try {
      IMailService service = MailServiceFactory.getService();
      String result = service.sendOldJavaNotification(emails, javaVersion, activationId);
      if ("SUCCESS".equals(result)) {
        logger.info("Successfully sent email about old Java version");
      } else {
        logger.error("Failed to send email about old Java version: {}", result);
      }
    } finally {
      // In finally, so a failed send or an exception still starts a new 180-day wait.
      InternalStorage.updateOrCreate(InternalStorage.Key.LAST_NOTIFICATION_TIMESTAMP_OLD_JAVA, System.currentTimeMillis());
    }
  }

  /**
   * @return true if the notification should be sent
   */
  @SuppressWarnings("boxing")
  static boolean shouldNotifyOldJava() {
    // Null means no notification was ever sent. The comparison is strict, so the next one goes out
    // only after more than 180 days (15,552,000,000 ms).
    Long lastNotified = InternalStorage.getLongValue(InternalStorage.Key.LAST_NOTIFICATION_TIMESTAMP_OLD_JAVA);

    // it has been a long time since we have notified the customer
    return (lastNotified == null || lastNotified + TimeUnit.DAYS.toMillis(180) < System.currentTimeMillis());
  }

  /**
   * Returns true if conditions are met that allow to check Java version.
   */
  public static boolean shouldCheckJavaVersion() {
    // True everywhere except on Heroku.
    return !EnvironmentUtil.isRunningOnHeroku();
  }
}
