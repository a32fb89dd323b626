package com.talnolio.ls.licensing;

/**
 * How the seats of a license are handed out: floating seats follow the leases, managed seats are
 * reserved for a user.
 */
public enum LicenseType {
  LS_FLOATING(0, "Floating", 10),
  LS_MANAGED(1, "Managed", 60);

  private final int code;
  private final String name;
  /** Minutes an online lease stays active without an update. */
  private final Integer leaseDuration;

  LicenseType(int code, String name, Integer leaseDuration) {
    this.code = code;
    this.name = name;
    this.leaseDuration = leaseDuration;
  }

  public int getCode() {
    return code;
  }

  public String getName() {
    return name;
  }

  public Integer getLeaseDuration() {
    return leaseDuration;
  }

  public static LicenseType fromCode(int code) {
    for (LicenseType type : values()) {
      if (type.code == code) {
        return type;
      }
    }
    return null;
  }

  public static LicenseType fromName(String name) {
    for (LicenseType type : values()) {
      if (type.name.equalsIgnoreCase(name) || type.name().equalsIgnoreCase(name)) {
        return type;
      }
    }
    return null;
  }
}
