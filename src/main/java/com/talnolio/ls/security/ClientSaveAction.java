/*
 * Saver for rebel clients: save stores the client as given, and findExisting looks the stored row
 * up by its GUID.
 */
package com.talnolio.ls.security;

import models.RebelClient;

class ClientSaveAction implements Saver<RebelClient> {

  ClientSaveAction(Authenticate authenticate) {
  }

  @Override
  public RebelClient save(RebelClient client) {
    client.save();
    return client;
  }

  @Override
  public RebelClient findExisting(RebelClient client) {
    return RebelClient.findByGUID(client.getGuid());
  }
}
