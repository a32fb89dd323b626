package com.talnolio.ls.util;

import java.util.Comparator;

/**
 * Orders dotted version strings by their numbers, part by part ("7.1.10" is after "7.1.2"). A
 * missing part counts as 0, a part's trailing text is ignored and null is before every version.
 */
public class VersionComparator implements Comparator<String> {

  private static final VersionComparator instance = new VersionComparator();

  public static VersionComparator getInstance() {
    return instance;
  }

  @Override
  public int compare(String v1, String v2) {
    return compareVersions(v1, v2);
  }

  public int compareVersions(String v1, String v2) {
    if (v1 == null || v2 == null) {
      return v1 == null ? (v2 == null ? 0 : -1) : 1;
    }
    String[] p1 = v1.trim().split("\\.");
    String[] p2 = v2.trim().split("\\.");
    for (int i = 0; i < Math.max(p1.length, p2.length); i++) {
      int c = Long.compare(number(p1, i), number(p2, i));
      if (c != 0) {
        return c;
      }
    }
    return 0;
  }

  private static long number(String[] parts, int i) {
    if (i >= parts.length) {
      return 0;
    }
    String digits = parts[i].replaceFirst("\\D.*", "");
    return digits.isEmpty() ? 0 : Long.parseLong(digits);
  }
}
