/*
 * Stamps every JSON response with the server version, protocol version, server GUID and current
 * license type, read anew for each instance, and serializes the whole object with Play's Json.
 */
package com.talnolio.ls.dto.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.talnolio.ls.commons.Version;
import com.talnolio.ls.util.JsonResponseUtil;

import models.InternalStorage;

import play.libs.Json;

public abstract class BaseJsonResponse implements JSONStatuses {
  public final String serverVersion = Version.getVersion();
  public final String serverProtocolVersion = Version.getProtocolVersion();
  public final String serverGuid = InternalStorage.getLsGuid();
  public final JsonLicenseType groupType = JsonResponseUtil.currentLicenseType();

  public JsonNode toJson(){
    return Json.toJson(this);
  }
}
