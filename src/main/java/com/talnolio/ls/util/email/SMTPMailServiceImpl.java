/*
 * Each mail method fills a MailTemplates subject and HTML body and hands them, with the SMTP
 * settings read from Setting at that call, to the private send method. send builds a new JavaMail
 * session for every mail from those settings, so nothing is shared between mails. Errors are not
 * thrown: a MessagingException is logged and returned as a "FAILURE: ..." text, and a sent mail
 * returns "SUCCESS". The test mail takes the same path with form settings that may not be saved
 * yet.
 */
package com.talnolio.ls.util.email;

import controllers.forms.SmtpSettingsForm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import models.Product;
import models.SeatPoolType;
import models.Setting;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends the mails through the SMTP server whose settings the Email Settings page saved.
 */
public class SMTPMailServiceImpl implements IMailService {

  private static final Logger logger = LoggerFactory.getLogger(SMTPMailServiceImpl.class);

  /**
   * Sends a test mail to the sender address with the given settings, which need not be saved.
   */
  public String sendSmtpTestEmail(SmtpSettingsForm settings) {
    // The test goes to the sender address itself, so only the From address and the server are
    // needed to run it.
    return send(settings, Collections.singletonList(settings.getFrom()), "License Server test e-mail",
        "<p>The SMTP settings of your License Server work.</p>");
  }

  /**
   * Product names are joined in a fixed order, JRebel then XRebel then JRebelForAndroid; with only
   * jrebel and xrebel set, the first placeholder becomes their two names joined by ", ". With no
   * flag set, it becomes empty text.
   */
  public static String inviteBody(String accessUrl, boolean jrebel, boolean xrebel, boolean jrebelForAndroid, boolean activated) {
    List<String> products = new ArrayList<>();
    if (jrebel) products.add(Product.JRebel.getProductName());
    if (xrebel) products.add(Product.XRebel.getProductName());
    if (jrebelForAndroid) products.add(Product.JRebelForAndroid.getProductName());
    String body = String.format(MailTemplates.INVITE_BODY, StringUtils.join(products, ", "), accessUrl);
    // The not-activated note is appended after the invitation, outside its paragraphs.
    return activated ? body : body + MailTemplates.NOT_ACTIVATED_NOTE;
  }

  @Override
  public String sendActivationEmail(String email, Product product, String guid, String link, int expirationTimeHours, String hash) {
    return send(Setting.getSmtpSettings(), Collections.singletonList(email),
        String.format(MailTemplates.ACTIVATION_SUBJECT, product.getProductName()),
        String.format(MailTemplates.ACTIVATION_BODY, product.getProductName(), guid, link, expirationTimeHours));
  }

  @Override
  public String sendExpirationNotification(SeatPoolType seatPoolType, List<String> emails, String licensee, String validUntil, String activationId) {
    return send(Setting.getSmtpSettings(), emails,
        String.format(MailTemplates.EXPIRATION_SUBJECT, seatPoolType.getDescription(), licensee, validUntil),
        String.format(MailTemplates.EXPIRATION_BODY, seatPoolType.getDescription(), licensee, validUntil, activationId));
  }

  @Override
  public String sendOldJavaNotification(List<String> emails, String javaVersion, String activationId) {
    return send(Setting.getSmtpSettings(), emails, MailTemplates.OLD_JAVA_SUBJECT,
        String.format(MailTemplates.OLD_JAVA_BODY, javaVersion, activationId));
  }

  @Override
  public String sendSeatsExhaustedNotification(SeatPoolType seatPoolType, List<String> emails, String activationId) {
    return send(Setting.getSmtpSettings(), emails,
        String.format(MailTemplates.SEATS_EXHAUSTED_SUBJECT, seatPoolType.getDescription()),
        String.format(MailTemplates.SEATS_EXHAUSTED_BODY, seatPoolType.getDescription(), activationId));
  }

  @Override
  public String inviteLicenseUsers(List<String> emails, String accessUrl, boolean jrebel, boolean xrebel, boolean jrebelForAndroid, boolean activated) {
    return send(Setting.getSmtpSettings(), emails, MailTemplates.INVITE_SUBJECT,
        inviteBody(accessUrl, jrebel, xrebel, jrebelForAndroid, activated));
  }

  private static String send(SmtpSettingsForm settings, List<String> to, String subject, String body) {
    Properties props = new Properties();
    // Every value goes in as a String because Properties.getProperty, which JavaMail uses to read
    // them, returns null for values that are not Strings.
    props.put("mail.smtp.host", String.valueOf(settings.getHost()));
    props.put("mail.smtp.port", String.valueOf(settings.getPort()));
    props.put("mail.smtp.ssl.enable", String.valueOf(settings.isSsl()));
    props.put("mail.smtp.starttls.enable", String.valueOf(settings.isTls()));
    // Both timeouts are in milliseconds, 20 seconds each, so an unreachable or stalled server
    // makes the call fail instead of holding the calling thread.
    props.put("mail.smtp.connectiontimeout", "20000");
    props.put("mail.smtp.timeout", "20000");
    // A login is used only when a user name is given; a null or empty user sends without
    // authentication.
    boolean auth = StringUtils.isNotEmpty(settings.getUser());
    props.put("mail.smtp.auth", String.valueOf(auth));
    try {
      MimeMessage message = new MimeMessage(Session.getInstance(props));
      message.setFrom(new InternetAddress(settings.getFrom()));
      // The recipients are parsed as one comma-separated list, so one malformed address fails the
      // whole mail with an AddressException, which is a MessagingException.
      message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(StringUtils.join(to, ',')));
      message.setSubject(subject, "UTF-8");
      message.setContent(body, "text/html; charset=UTF-8");
      if (auth) {
        Transport.send(message, settings.getUser(), settings.getPassword());
      } else {
        Transport.send(message);
      }
      logger.info("Sent '{}' to {}", subject, to);
      return "SUCCESS";
    } catch (MessagingException e) {
      logger.warn("Sending '{}' to {} failed", subject, to, e);
      // The text carries the exception's class and message after "FAILURE: ", matching the
      // IMailService contract.
      return "FAILURE: " + e;
    }
  }
}
