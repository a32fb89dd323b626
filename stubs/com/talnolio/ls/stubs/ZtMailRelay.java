// Stand-in for the vendor's mail relay (the ZT mail service); it relays to an SMTP server.
package com.talnolio.ls.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.TreeMap;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Stands in for the vendor's mail relay that ZTMailServiceImpl posts to (setting
 * rebel.ls.ztMailUrl). It takes the form that ZTMailServiceImpl sends, checks it as the relay's
 * answers say (401 no or wrong auth_key, 405 missing or unknown type, 406 no admin_email) and
 * sends the mail to the recipients in "emails" through an SMTP server (409 with the error when
 * that fails, else 200). Any auth_key passes unless one is given at start.
 *
 * <p>Start: {@code java ... com.talnolio.ls.stubs.ZtMailRelay [port=9101] [smtpHost=localhost] [smtpPort=3025] [authKey]}
 */
public class ZtMailRelay implements HttpHandler {

  private static final String[] TYPES = {"activation", "expiration", "invite", "old_java", "seats_exhausted"};

  private final String smtpHost;
  private final int smtpPort;
  private final String authKey;

  public ZtMailRelay(String smtpHost, int smtpPort, String authKey) {
    this.smtpHost = smtpHost;
    this.smtpPort = smtpPort;
    this.authKey = authKey;
  }

  public static void main(String[] args) throws IOException {
    StubHttp.serve(StubHttp.port(args, 0, 9101), new ZtMailRelay(args.length > 1 ? args[1] : "localhost",
        StubHttp.port(args, 2, 3025), args.length > 3 ? args[3] : null));
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    Map<String, String> form = new TreeMap<>(StubHttp.params(new String(StubHttp.body(exchange), StandardCharsets.UTF_8)));
    String key = form.remove("auth_key");
    if (key == null || key.isEmpty() || (authKey != null && !authKey.equals(key))) {
      StubHttp.answer(exchange, 401, "text/plain", "wrong auth_key");
    } else if (!Arrays.asList(TYPES).contains(form.get("type"))) {
      StubHttp.answer(exchange, 405, "text/plain", "missing or unknown email type");
    } else if (form.get("admin_email") == null || form.get("admin_email").isEmpty()) {
      StubHttp.answer(exchange, 406, "text/plain", "missing admin email value");
    } else {
      try {
        send(form);
        StubHttp.answer(exchange, 200, "text/plain", "sent");
      } catch (MessagingException e) {
        StubHttp.answer(exchange, 409, "text/plain", e.toString());
      }
    }
  }

  /** One mail to all recipients, its body listing the form's values. */
  private void send(Map<String, String> form) throws MessagingException {
    Properties props = new Properties();
    props.put("mail.smtp.host", smtpHost);
    props.put("mail.smtp.port", String.valueOf(smtpPort));
    MimeMessage message = new MimeMessage(Session.getInstance(props));
    message.setFrom(new InternetAddress("mail-relay@localhost"));
    message.setReplyTo(InternetAddress.parse(form.get("admin_email")));
    message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(Objects.toString(form.get("emails"), "")));
    message.setSubject("License Server: " + form.get("type"), "UTF-8");
    StringBuilder text = new StringBuilder();
    for (Map.Entry<String, String> e : form.entrySet()) {
      text.append(e.getKey()).append(": ").append(e.getValue()).append('\n');
    }
    message.setText(text.toString(), "UTF-8");
    Transport.send(message);
  }
}
