/*
 * Reduces the internal license type to the lowercase names clients receive; every type other than
 * floating or managed becomes unknown.
 */
package com.talnolio.ls.dto.json;

import com.talnolio.ls.licensing.LicenseType;

public enum JsonLicenseType {
  unknown, floating, managed;

  public static JsonLicenseType fromType(LicenseType licenseType) {
    switch (licenseType) {
      case LS_FLOATING:
        return floating;
      case LS_MANAGED:
        return managed;
      default:
        return unknown;
    }
  }
}
