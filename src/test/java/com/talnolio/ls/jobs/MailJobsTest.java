/*
 * Starts a GreenMail SMTP server on port 9300 before each test and stops it after. It then saves
 * that host, port and sender through the settings page as the logged-in admin, so the jobs under
 * test send their mail there. Each test reads what the server received, and most run the mailer
 * twice to show the second run sends nothing new.
 */
package com.talnolio.ls.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.service.SeatsExhaustedMailService;

import java.util.Date;
import java.util.Map;

import javax.mail.internet.MimeMessage;

import models.EventType;
import models.InternalStorage;
import models.LicenseServerUser;
import models.Product;
import models.SeatPoolType;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import play.test.Helpers;

/** The mails to the administrators, sent through the SMTP server saved on the settings page. */
public class MailJobsTest extends JobFixture {

  private final GreenMail smtp = new GreenMail(new ServerSetup(9300, "localhost", ServerSetup.PROTOCOL_SMTP));
  private Map<String, String> session;

  @Before
  public void saveSmtpSettings() throws Exception {
    smtp.start();
    session = loggedInAdmin();
    // 303 is the redirect after an accepted form post. Any other status means the SMTP settings
    // were not saved, and the later mail assertions would fail for the wrong reason.
    assertEquals(303, Helpers.status(post("/settings/email", session, "host", "localhost", "port", "9300",
        "from", "ls@example.com")));
  }

  @After
  public void stopSmtp() {
    smtp.stop();
  }

  private MimeMessage[] mails() {
    return smtp.getReceivedMessages();
  }

  @Test
  public void expiringLicenceMailGoesOnceToUsersWhoseLeadTimeItFallsIn() throws Exception {
    LicenseServerUser admin = LicenseServerUser.findByEmail(ADMIN);
    // With a 30-day lead time, the licence ending in 10 days falls inside the window and the one
    // ending in 60 days does not. That gives exactly one mail, and the second run adds none. One
    // LICENSE_EXPIRE_EMAIL_SENT event records the send.
    admin.setDaysBeforeExpirForNotif(30);
    admin.save();
    license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 5, DateUtils.addDays(new Date(), 10));
    license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 5, DateUtils.addDays(new Date(), 60));

    new ExpiringLicenseMailerJob(SeatPoolType.JRebel).run();
    new ExpiringLicenseMailerJob(SeatPoolType.JRebel).run();

    assertEquals(1, mails().length);
    assertEquals(ADMIN, mails()[0].getAllRecipients()[0].toString());
    assertTrue(mails()[0].getSubject().contains("Example"));
    assertEquals(1, number("SELECT COUNT(*) n FROM event WHERE type = ?", EventType.LICENSE_EXPIRE_EMAIL_SENT.name()));
  }

  @Test
  public void oldJavaNoticeGoesToAdministratorsOnceIn180Days() throws Exception {
    new OldJavaNotifierJob().run();
    new OldJavaNotifierJob().run();

    assertEquals(1, mails().length);
    assertEquals(ADMIN, mails()[0].getAllRecipients()[0].toString());
    // The first run stores this timestamp, and the second run sends nothing because the stored
    // notice is well within 180 days.
    assertTrue(InternalStorage.getLongValue(InternalStorage.Key.LAST_NOTIFICATION_TIMESTAMP_OLD_JAVA) != null);
  }

  @Test
  public void lastSeatTakenMailsOnceADayWhenTheSettingAsksForIt() throws Exception {
    // One reserved seat on a one-seat licence exhausts the pool, yet no mail goes out while the
    // setting is still off.
    license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 1, DateUtils.addDays(new Date(), 100));
    seat(client("a@example.com", Product.JRebel), team(LicenseType.LS_MANAGED, Product.JRebel, null), new Date());
    SeatsExhaustedMailService.checkSeatsExhausted(LicenseType.LS_MANAGED, SeatPoolType.JRebel);
    assertEquals("setting off", 0, mails().length);

    // Events are cleared before the setting is turned on, so the next checks start without any
    // event rows left from the first check. The two checks that follow must then produce a single
    // mail.
    sql("DELETE FROM event");
    post("/settings/misc", session, "sendEmailWhenSeatsRunningOut", "true");
    SeatsExhaustedMailService.checkSeatsExhausted(LicenseType.LS_MANAGED, SeatPoolType.JRebel);
    SeatsExhaustedMailService.checkSeatsExhausted(LicenseType.LS_MANAGED, SeatPoolType.JRebel);

    assertEquals(1, mails().length);
    assertTrue(mails()[0].getSubject().contains("seats"));
  }
}
