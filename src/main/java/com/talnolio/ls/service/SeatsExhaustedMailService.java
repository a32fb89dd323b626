package com.talnolio.ls.service;

import com.talnolio.ls.Configuration;
import com.talnolio.ls.commons.ActivationStore;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.repositories.EventRepository;
import com.talnolio.ls.util.CalendarUtil;
import com.talnolio.ls.util.email.MailServiceFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import models.EventType;
import models.License;
import models.LicenseServerUser;
import models.SeatPoolType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tells the administrators when a seat pool has just given out its last seat: a NO_MORE_SEATS
 * event and, when the misc settings ask for it, a mail. Both at most once a day per server.
 */
public class SeatsExhaustedMailService {

  private static final Logger logger = LoggerFactory.getLogger(SeatsExhaustedMailService.class);

  public static void checkSeatsExhausted(LicenseType licenseType, SeatPoolType pool) {
    if (License.getFreeSeatsCount(licenseType, pool) > 0) {
      return;
    }
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("licenseType", licenseType.name());
    params.put("seatPool", pool.name());
    params.put("seats", License.getTotalSeatsCount(licenseType, pool));
    if (!EventRepository.recordEventIfNewer(EventType.NO_MORE_SEATS, null, params, CalendarUtil.daysFromNow(-1).getTime())) {
      return;
    }
    if (!Configuration.isSendEmailWhenSeatsRunningOut()) {
      return;
    }
    List<String> emails = LicenseServerUser.getAdminEmails();
    if (emails.isEmpty()) {
      return;
    }
    String result = MailServiceFactory.getService().sendSeatsExhaustedNotification(pool, emails,
        ActivationStore.getActivationData().getActivationId());
    logger.info("Mail about exhausted {} {} seats sent to {} admins: {}", licenseType, pool, emails.size(), result);
  }
}
