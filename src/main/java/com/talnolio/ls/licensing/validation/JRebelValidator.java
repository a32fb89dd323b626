/*
 * Validates a license against the key from JRebelPublicKey.getKey(), but first accepts an
 * unexpired time-limited enterprise license before falling back to the inherited check.
 */
package com.talnolio.ls.licensing.validation;

import com.talnolio.ls.licensing.JRebelPublicKey;

class JRebelValidator extends LicenseValidator {
  JRebelValidator(UserLicenseWrapper license) {
    super(license, JRebelPublicKey.getKey());
  }

  @Override
  public boolean isValid() {
    // Because of short-circuiting, super.isValid() runs only when the license is not an unexpired
    // time-limited enterprise one.
    return (isTimeLimitedEnterprise(this.license) && !isExpired(this.license)) || super.isValid();
  }

  private static boolean isTimeLimitedEnterprise(UserLicenseWrapper key) {
    boolean enterprise       = Boolean.parseBoolean((String) key.get("enterprise"));
    boolean timeLimited      = Boolean.parseBoolean((String) key.get("limited"));
    // Each flag is true only for the string "true" in any case; a missing key gives false. For
    // each bound, either the "limited" or the "valid" variant of the date key is enough.
    boolean hasTimeLimitFrom = key.get("limitedFrom") != null || key.get("validFrom") != null;
    boolean hasTimeLimitTo   = key.get("limitedUntil") != null || key.get("validUntil") != null;
    return enterprise && timeLimited && hasTimeLimitFrom && hasTimeLimitTo;
  }
}
