/*
 * Builds a LicenseValidator over the given license with the key from RebelSuitePublicKey.getKey(),
 * adding no checks.
 */
package com.talnolio.ls.licensing.validation;

import com.talnolio.ls.licensing.RebelSuitePublicKey;

class RebelSuiteValidator extends LicenseValidator {
  RebelSuiteValidator(UserLicenseWrapper license) {
    super(license, RebelSuitePublicKey.getKey());
  }
}
