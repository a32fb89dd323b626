/*
 * Bean bound from the SMTP settings form. Host, port and sender are required, and the sender must
 * also be an e-mail address; the encryption switches and credentials are optional.
 */
package controllers.forms;

import play.data.validation.Constraints;

/**
 * SMTP server settings. A blank user means the server is used without authentication.
 */
public class SmtpSettingsForm {
  @Constraints.Required
  private String host;

  /**
   * The port is an Integer rather than an int, so a missing port stays null and Required can
   * report it.
   */
  @Constraints.Required
  private Integer port;

  /**
   * SSL and TLS are separate flags, and nothing here keeps both from being set at once.
   */
  private boolean ssl;
  private boolean tls;
  private String user;
  private String password;

  @Constraints.Required
  @Constraints.Email
  private String from;

  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public Integer getPort() {
    return port;
  }

  public void setPort(Integer port) {
    this.port = port;
  }

  public boolean isSsl() {
    return ssl;
  }

  public void setSsl(boolean ssl) {
    this.ssl = ssl;
  }

  public boolean isTls() {
    return tls;
  }

  public void setTls(boolean tls) {
    this.tls = tls;
  }

  public String getUser() {
    return user;
  }

  public void setUser(String user) {
    this.user = user;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getFrom() {
    return from;
  }

  public void setFrom(String from) {
    this.from = from;
  }
}
