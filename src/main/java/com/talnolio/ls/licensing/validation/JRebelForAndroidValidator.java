/*
 * Builds a LicenseValidator over the given license with the key from
 * JRebelForAndroidPublicKey.getKey(), adding no checks of its own.
 */
package com.talnolio.ls.licensing.validation;

import com.talnolio.ls.licensing.JRebelForAndroidPublicKey;

class JRebelForAndroidValidator extends LicenseValidator {
  JRebelForAndroidValidator(UserLicenseWrapper license) {
    super(license, JRebelForAndroidPublicKey.getKey());
  }
}
