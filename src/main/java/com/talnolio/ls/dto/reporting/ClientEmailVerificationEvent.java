/*
 * Track event for a client's email verification outcome; it holds the client and the optional
 * hours taken, and resolves everything else, including a user client count, only at build time.
 */
package com.talnolio.ls.dto.reporting;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import models.RebelClient;
import models.RebelUser;

public class ClientEmailVerificationEvent extends AbstractTrackEvent {
  private final RebelClient client;
  private final Double hoursToVerify;

  public ClientEmailVerificationEvent(@Nonnull final RebelClient client, @Nullable final Double hoursToVerify) {
    this.client = client;
    this.hoursToVerify = hoursToVerify;
  }

  @Override
  public String getName() {
    return "Email Verification";
  }

  @Override
  protected Map<String, Object> buildProperties() {
    Map<String, Object> result = super.buildProperties();

    int clientCount = RebelUser.findClientCount(client.getRebelUser().getId());

    result.put("Email", client.getEmail());
    // More than one client on the same user marks an added client; a count of 1 or less is
    // reported as a new user.
    result.put("Type", clientCount > 1 ? "new-client" : "new-user");
    // A null duration means the client is unverified, so Result is false and Hours-To-Verify is
    // null.
    result.put("Result", hoursToVerify != null);
    result.put("Hours-To-Verify", hoursToVerify);
    result.put("Installation GUID", client.getGuid());
    result.put("Product", client.getProduct().name());
    result.put("Product.Version", client.getVersion());

    return result;
  }
}
