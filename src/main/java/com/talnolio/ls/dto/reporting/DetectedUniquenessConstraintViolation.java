package com.talnolio.ls.dto.reporting;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Rows found twice where the code expects one. Each constant is flagged once a duplicate is seen,
 * and the flags go out with the identify event.
 */
public enum DetectedUniquenessConstraintViolation {
  LEASE;

  private volatile boolean detected;

  public void set() {
    detected = true;
  }

  public static Map<String, Object> getMetricValues() {
    Map<String, Object> metrics = new LinkedHashMap<>();
    for (DetectedUniquenessConstraintViolation v : values()) {
      metrics.put("Uniqueness-Violation." + v.name(), v.detected);
    }
    return metrics;
  }
}
