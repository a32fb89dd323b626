package com.talnolio.ls.util.email;

/**
 * Subjects and bodies (HTML) of the mails that SMTPMailServiceImpl sends, and the links they use.
 */
public final class MailTemplates {

  /** %s is the product's URL name. */
  public static final String BUY_URL_TEMPLATE = "https://acme.example/buy/%s/";

  static final String INVITE_SUBJECT = "Your team URL for the License Server";
  /** %1$s the products, %2$s the team URL. */
  static final String INVITE_BODY = "<p>Hello,</p><p>you are invited to use %1$s with this team URL:</p>"
      + "<p><a href=\"%2$s\">%2$s</a></p><p>Enter it as the license server URL when you activate.</p>";
  static final String NOT_ACTIVATED_NOTE = "<p>The License Server is not activated yet; the URL works once it is.</p>";

  /** %1$s the seat pool, %2$s the licensee, %3$s the date. */
  static final String EXPIRATION_SUBJECT = "%1$s license of %2$s expires on %3$s";
  /** %1$s the seat pool, %2$s the licensee, %3$s the date, %4$s the activation. */
  static final String EXPIRATION_BODY = "<p>Hello,</p><p>the %1$s license of %2$s on your License Server"
      + " (activation %4$s) expires on %3$s. Upload a renewed license to keep its seats.</p>";

  static final String OLD_JAVA_SUBJECT = "Your License Server runs on an old Java version";
  /** %1$s the Java version, %2$s the activation. */
  static final String OLD_JAVA_BODY = "<p>Hello,</p><p>your License Server (activation %2$s) runs on Java %1$s."
      + " Please update Java.</p>";

  /** %s the seat pool. */
  static final String SEATS_EXHAUSTED_SUBJECT = "All %s seats of your License Server are in use";
  /** %1$s the seat pool, %2$s the activation. */
  static final String SEATS_EXHAUSTED_BODY = "<p>Hello,</p><p>your License Server (activation %2$s) has given out"
      + " its last %1$s seat. Add seats to serve more users.</p>";

  /** %s the product. */
  static final String ACTIVATION_SUBJECT = "Confirm your e-mail address for %s";
  /** %1$s the product, %2$s the installation, %3$s the link, %4$d the hours it stays valid. */
  static final String ACTIVATION_BODY = "<p>Hello,</p><p>to activate %1$s (installation %2$s), confirm your"
      + " e-mail address: <a href=\"%3$s\">%3$s</a></p><p>The link is valid for %4$d hours.</p>";

  private MailTemplates() {
  }
}
