/*
 * Base for track events caused by a logged-in user; the user is kept from construction, and its
 * email is added under "User" each time properties are built.
 */
package com.talnolio.ls.dto.reporting;

import java.util.Map;

import javax.annotation.Nonnull;

import models.LicenseServerUser;

public abstract class AbstractUserTriggeredEvent extends AbstractTrackEvent {
  private final LicenseServerUser user;

  protected AbstractUserTriggeredEvent(@Nonnull final LicenseServerUser user) {
    this.user = user;
  }

  @Override
  protected Map<String, Object> buildProperties() {
    Map<String, Object> result = super.buildProperties();

    result.put("User", user.getEmail());

    return result;
  }
}
