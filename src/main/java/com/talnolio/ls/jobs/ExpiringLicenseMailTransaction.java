/*
 * Holds a user and that user's license list so the mailer job sends its expiration emails inside
 * one Ebean transactional runnable; run does nothing else.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.TxRunnable;

import java.util.List;

import models.LicenseServerUser;

class ExpiringLicenseMailTransaction implements TxRunnable {

  final LicenseServerUser user;
  final List licenses;
  final ExpiringLicenseMailerJob job;

  ExpiringLicenseMailTransaction(ExpiringLicenseMailerJob job, LicenseServerUser user, List licenses) {
    super();
    this.job = job;
    this.user = user;
    this.licenses = licenses;
  }

  @Override
  public void run() {
    job.sendExpirationEmails(user, licenses);
  }

}
