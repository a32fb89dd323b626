/*
 * Track event for a user turning reporting off; the email is captured at construction as "Disabled
 * by", alongside the "User" value that the parent reads from the same user at build time.
 */
package com.talnolio.ls.dto.reporting;

import java.util.Map;

import models.LicenseServerUser;

public class DisabledReportingTrackEvent extends AbstractUserTriggeredEvent {
  private String userEmail;

  public DisabledReportingTrackEvent(LicenseServerUser user) {
    super(user);

    this.userEmail = user.getEmail();
  }

  @Override
  public String getName() {
    return "Disabled Reporting";
  }

  @Override
  protected Map<String, Object> buildProperties() {
    Map<String, Object> result = super.buildProperties();

    result.put("Disabled by", userEmail);

    return result;
  }
}
