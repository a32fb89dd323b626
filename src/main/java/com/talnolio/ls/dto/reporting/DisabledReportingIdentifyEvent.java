/*
 * Identify-only message recording when reporting was switched off; the timestamp comes from the
 * current time at each buildProperties call, not from construction.
 */
package com.talnolio.ls.dto.reporting;

import java.util.Date;
import java.util.Map;

public class DisabledReportingIdentifyEvent extends ReportMessage {
  @Override
  public String getName() {
    return "Disabled Reporting";
  }

  @Override
  public ReportingType getReportingType() {
    return ReportingType.IDENTIFY_ONLY;
  }

  @Override
  protected Map<String, Object> buildProperties() {
    Map<String, Object> result = super.buildProperties();

    result.put("Disabled-Reporting-At", toMixpanelTimestamp(new Date()));

    return result;
  }
}
