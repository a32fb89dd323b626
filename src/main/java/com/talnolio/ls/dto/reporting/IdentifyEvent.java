/*
 * Identify-only event combining the statistics snapshot with activation contact details and the
 * current time; the no-argument constructor collects a fresh snapshot, while the other reuses one
 * a caller already built.
 */
package com.talnolio.ls.dto.reporting;

import com.talnolio.ls.commons.ActivationData;
import com.talnolio.ls.commons.ActivationStore;

import java.util.Date;
import java.util.Map;

public class IdentifyEvent extends AbstractStatsEvent {
  public IdentifyEvent() {
    this(new IdentifyAndStatsProperties());
  }

  public IdentifyEvent(final IdentifyAndStatsProperties properties) {
    super(properties);
  }

  @Override
  public String getName() {
    return "Identify Event";
  }

  @Override
  public ReportingType getReportingType() {
    return ReportingType.IDENTIFY_ONLY;
  }

  @Override
  protected Map<String, Object> buildProperties() {
    Map<String, Object> result = super.buildProperties();

    ActivationData activationData = ActivationStore.getActivationData();
    // Keys put here override any same-named statistics keys; the email fills both $email and
    // $username.
    result.put("$name", activationData.getCompany());
    result.put("$email", activationData.getEmail());
    result.put("$username", activationData.getEmail());

    result.put("$first_name", activationData.getFirstName());
    result.put("$last_name", activationData.getLastName());
    result.put("Statistics.Latest-Time", toMixpanelTimestamp(new Date()));

    // Added last, so these metric values win over any earlier key with the same name.
    result.putAll(DetectedUniquenessConstraintViolation.getMetricValues());

    return result;
  }
}
