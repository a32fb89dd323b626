package com.talnolio.ls.dto.reporting;

/**
 * The two ways a report message is sent: as a tracked event or as an identify call.
 */
public enum Method {
  TRACK,
  IDENTIFY
}
