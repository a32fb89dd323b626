/*
 * Builds a LicenseValidator over the given license with the key from XRebelPublicKey.getKey(),
 * adding no checks.
 */
package com.talnolio.ls.licensing.validation;

import com.talnolio.ls.licensing.XRebelPublicKey;

class XRebelValidator extends LicenseValidator {
  XRebelValidator(UserLicenseWrapper license) {
    super(license, XRebelPublicKey.getKey());
  }
}
