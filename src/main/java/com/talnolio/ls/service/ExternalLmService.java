package com.talnolio.ls.service;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import models.AccessToken;

import play.Play;
import play.libs.ws.WS;
import play.libs.ws.WSResponse;

/**
 * Asks the vendor's hosted License Management, at the address in the setting rebel.ls.lmUrl,
 * whether it already holds this server's teams.
 */
public class ExternalLmService {

  /**
   * A null token (no team has the product) has nothing to check.
   *
   * @throws ExternalLmService$LmMissingTokenError when License Management does not know the token's team URL
   * @throws IOException when License Management answers anything else than 200 or 404
   */
  public void checkLmStatus(AccessToken token) throws ExternalLmService$LmMissingTokenError, IOException {
    if (token == null) {
      return;
    }
    String authToken = token.getGroup().getAuthToken();
    WSResponse response = WS.url(Play.application().configuration().getString("rebel.ls.lmUrl") + "/status")
        .setQueryParameter("token", authToken).get().get(30, TimeUnit.SECONDS);
    if (response.getStatus() == 404) {
      throw new ExternalLmService$LmMissingTokenError("License Management does not know token " + authToken);
    }
    if (response.getStatus() != 200) {
      throw new IOException("License Management answered " + response.getStatus() + ": " + response.getBody());
    }
  }
}
