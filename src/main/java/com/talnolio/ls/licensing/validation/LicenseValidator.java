package com.talnolio.ls.licensing.validation;

import com.talnolio.ls.licensing.LicenseFileException;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Date;

/**
 * Checks a licence against the vendor key of its product. validate() always checks the signature
 * first, whatever isValid() says about the dates.
 */
public abstract class LicenseValidator {
  protected final UserLicenseWrapper license;
  private final PublicKey key;

  LicenseValidator(UserLicenseWrapper license, PublicKey key) {
    this.license = license;
    this.key = key;
  }

  /**
   * Picks the validator by the "product" attribute; a licence without one is a JRebel licence.
   */
  public static LicenseValidator forLicense(UserLicenseWrapper license) {
    String product = (String) license.get("product");
    if ("XRebel".equals(product)) {
      return new XRebelValidator(license);
    } else if ("RebelSuite".equals(product)) {
      return new RebelSuiteValidator(license);
    } else if ("JRebelForAndroid".equals(product)) {
      return new JRebelForAndroidValidator(license);
    }
    return new JRebelValidator(license);
  }

  public static LicenseValidator validate(UserLicenseWrapper license) {
    return forLicense(license);
  }

  public void validate() throws LicenseFileException {
    verify();
    if (!isValid()) {
      throw new LicenseFileException("License has expired");
    }
  }

  public void verify() throws LicenseFileException {
    boolean valid;
    try {
      Signature verifier = Signature.getInstance("SHA256withRSA");
      verifier.initVerify(key);
      verifier.update(license.getSignedData());
      valid = verifier.verify(license.getSignature());
    } catch (GeneralSecurityException e) {
      valid = false;
    }
    if (!valid) {
      throw new LicenseFileException("License signature is invalid");
    }
  }

  public boolean isValid() {
    return !isExpired(license);
  }

  /**
   * Past its validUntil or limitedUntil date; an unreadable date counts as expired.
   */
  static boolean isExpired(UserLicenseWrapper license) {
    try {
      Date now = new Date();
      for (String key : new String[] {"validUntil", "limitedUntil"}) {
        Date until = license.getDate(key);
        if (until != null && until.before(now)) {
          return true;
        }
      }
      return false;
    } catch (LicenseFileException e) {
      return true;
    }
  }

  public static boolean isPerpetual(UserLicenseWrapper license) {
    return license.get("validUntil") == null && license.get("limitedUntil") == null;
  }
}
