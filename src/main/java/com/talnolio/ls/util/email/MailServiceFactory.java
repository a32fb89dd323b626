package com.talnolio.ls.util.email;

import models.Setting;

/**
 * Picks the mail service that the settings page selected: the vendor's mail relay or the SMTP
 * server.
 */
public class MailServiceFactory {

  public static IMailService getService() {
    return Setting.isUseZTMailService() ? new ZTMailServiceImpl() : new SMTPMailServiceImpl();
  }
}
