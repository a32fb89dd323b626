/*
 * Sends the product's notification mails by posting form-encoded fields to the relay URL read from
 * configuration. Each public method fills an insertion-ordered map with its own fields. send()
 * then adds the mail type, and post() adds an auth key if none is present, plus the admin's
 * address, and encodes the fields in map order. The returned promise is mapped to a String,
 * recovered from failures and awaited for up to 30 seconds, so every call blocks the calling
 * thread.
 */
package com.talnolio.ls.util.email;

import com.talnolio.ls.commons.ActivationStore;
import com.talnolio.ls.util.MiscUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import models.Product;
import models.SeatPoolType;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.Play;
import play.libs.F;
import play.libs.ws.WS;
import play.libs.ws.WSResponse;

/**
 * Sends the mails through the vendor's mail relay: a form POST to the address in the setting
 * rebel.ls.ztMailUrl, with the relay key, the mail type, the admin's address and the mail's values.
 */
public class ZTMailServiceImpl implements IMailService {

  static final Logger LOG = LoggerFactory.getLogger(ZTMailServiceImpl.class);

  /**
   * Tests the connection: a request without a mail type, which a relay that accepts the key
   * answers with 405.
   */
  public String sendRequest() {
    // Only auth_key and admin_email reach the body, because post() adds them to the empty map. The
    // response goes through a different mapper and recovery pair than send() uses.
    return post(new LinkedHashMap<String, String>())
        .map(new MailResponseCheck(this)).recover(new MailExceptionHandler(this)).get(30, TimeUnit.SECONDS);
  }

  @Override
  public String sendActivationEmail(String email, Product product, String guid, String link, int expirationTimeHours, String hash) {
    Map<String, String> params = new LinkedHashMap<>();
    // Because the caller's hash is put here, post() keeps it instead of generating a new one from
    // ActivationStore.
    params.put("auth_key", hash);
    params.put("emails", email);
    params.put("product", product.name());
    params.put("guid", guid);
    params.put("link", link);
    params.put("expiration_hours", String.valueOf(expirationTimeHours));
    return send("activation", params);
  }

  @Override
  public String sendExpirationNotification(SeatPoolType seatPoolType, List<String> emails, String licensee, String validUntil, String activationId) {
    Map<String, String> params = new LinkedHashMap<>();
    // The list becomes one value, e.g. ["a", "b"] gives "a,b". A null list joins to null, and
    // post() then leaves the field out.
    params.put("emails", StringUtils.join(emails, ','));
    params.put("seat_pool", seatPoolType.name());
    params.put("licensee", licensee);
    params.put("valid_until", validUntil);
    params.put("activation_id", activationId);
    return send("expiration", params);
  }

  @Override
  public String sendOldJavaNotification(List<String> emails, String javaVersion, String activationId) {
    Map<String, String> params = new LinkedHashMap<>();
    params.put("emails", StringUtils.join(emails, ','));
    params.put("java_version", javaVersion);
    params.put("activation_id", activationId);
    return send("old_java", params);
  }

  @Override
  public String sendSeatsExhaustedNotification(SeatPoolType seatPoolType, List<String> emails, String activationId) {
    Map<String, String> params = new LinkedHashMap<>();
    params.put("emails", StringUtils.join(emails, ','));
    params.put("seat_pool", seatPoolType.name());
    params.put("activation_id", activationId);
    return send("seats_exhausted", params);
  }

  @Override
  public String inviteLicenseUsers(List<String> emails, String accessUrl, boolean jrebel, boolean xrebel, boolean jrebelForAndroid, boolean activated) {
    Map<String, String> params = new LinkedHashMap<>();
    params.put("emails", StringUtils.join(emails, ','));
    params.put("url", accessUrl);
    // The flags travel as the strings "true" or "false".
    params.put("jrebel", String.valueOf(jrebel));
    params.put("xrebel", String.valueOf(xrebel));
    params.put("jrebel_android", String.valueOf(jrebelForAndroid));
    params.put("activated", String.valueOf(activated));
    return send("invite", params);
  }

  private String send(String type, Map<String, String> params) {
    // The type is added after the method's own fields, so it follows them in the body, and it is
    // the only field that tells the mail kinds apart.
    params.put("type", type);
    return post(params).map(new MailResponseStatusMapper(this)).recover(new MailSendErrorHandler(this)).get(30, TimeUnit.SECONDS);
  }

  /** Values that are null are left out. */
  private F.Promise<WSResponse> post(Map<String, String> params) {
    // Only the activation mail supplies its own key; every other mail gets a freshly generated
    // one.
    if (!params.containsKey("auth_key")) {
      params.put("auth_key", ActivationStore.getInstance().generateHash());
    }
    // This overwrites any admin_email already in the map. If the stored email is null, the field
    // is dropped by the null check below.
    params.put("admin_email", ActivationStore.getActivationData().getEmail());
    StringBuilder body = new StringBuilder();
    for (Map.Entry<String, String> e : params.entrySet()) {
      // Null values are skipped, but empty strings are still sent, as "key=".
      if (e.getValue() != null) {
        // The "&" goes only before the second and later pairs, and keys are not encoded. For
        // example, old_java gives emails, java_version, activation_id, type, auth_key, admin_email
        // in that order.
        body.append(body.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(MiscUtil.urlEncode(e.getValue()));
      }
    }
    String url = Play.application().configuration().getString("rebel.ls.ztMailUrl");
    // Only the URL and the type are logged, not the body, which holds the key and the addresses.
    LOG.debug("POST {} type {}", url, params.get("type"));
    return WS.url(url).setContentType("application/x-www-form-urlencoded").post(body.toString());
  }
}
