/*
 * Track event whose only added property is the first activation time, which is looked up in
 * internal storage when properties are built, not at construction.
 */
package com.talnolio.ls.dto.reporting;

import java.util.Map;

import models.InternalStorage;

public class ActivationEvent extends AbstractTrackEvent {
  @Override
  public String getName() {
    return "Activation";
  }

  @Override
  protected Map<String, Object> buildProperties() {
    Map<String, Object> result = super.buildProperties();

    String activationTime = InternalStorage.getFirstActivationTimeAsMixpanelTimestamp();
    result.put("Activation Time", activationTime);

    return result;
  }
}
