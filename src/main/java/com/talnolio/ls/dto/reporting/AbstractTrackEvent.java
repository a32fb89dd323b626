package com.talnolio.ls.dto.reporting;

/**
 * Base of the messages sent as tracked events only.
 */
public abstract class AbstractTrackEvent extends ReportMessage {

  @Override
  public ReportingType getReportingType() {
    return ReportingType.TRACK_ONLY;
  }
}
