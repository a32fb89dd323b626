/*
 * Holds two durations given in any units, converted to milliseconds at construction; for example,
 * 2 seconds and 500 milliseconds are stored as 2000 and 500. Sub-millisecond parts are truncated.
 */
package com.talnolio.ls;

import java.util.concurrent.TimeUnit;

class Timeouts {
  private static final TimeUnit UNIT = TimeUnit.MILLISECONDS;
  private final long firstMillis;
  private final long secondMillis;

  Timeouts(long first, TimeUnit firstUnit, long second, TimeUnit secondUnit) {
    firstMillis = UNIT.convert(first, firstUnit);
    secondMillis = UNIT.convert(second, secondUnit);
  }

  long getFirstMillis() {
    return firstMillis;
  }

  long getSecondMillis() {
    return secondMillis;
  }

  static TimeUnit getUnit() {
    return UNIT;
  }
}
