package com.talnolio.ls.security;

import com.talnolio.ls.Constants;

import java.util.concurrent.TimeUnit;

import models.LicenseServerUser;

import play.libs.Crypto;

/**
 * Remember-me cookie value: "signature-expiry-email". The signature covers the e-mail, the expiry
 * and the user's password hash, so a new password ends every cookie made before it.
 */
public class SecurityHandler$Cookie {

  public static String createCookieValue(LicenseServerUser user) {
    long expiry = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(Constants.retentionSeconds);
    return sign(user, expiry) + "-" + expiry + "-" + user.getEmail();
  }

  /**
   * Null unless the value is well formed, unexpired and signed for the user it names.
   */
  static LicenseServerUser findUser(String value) {
    String[] parts = value.split("-", 3);
    if (parts.length != 3 || !parts[1].matches("\\d{1,18}") || Long.parseLong(parts[1]) < System.currentTimeMillis()) {
      return null;
    }
    LicenseServerUser user = LicenseServerUser.findByEmail(parts[2]);
    if (user == null || !Crypto.constantTimeEquals(sign(user, Long.parseLong(parts[1])), parts[0])) {
      return null;
    }
    return user;
  }

  private static String sign(LicenseServerUser user, long expiry) {
    return Crypto.sign(user.getEmail() + "-" + expiry + "-" + user.getPassword());
  }
}
