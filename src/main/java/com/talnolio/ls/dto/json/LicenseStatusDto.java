package com.talnolio.ls.dto.json;

/**
 * Answer to an agent's licence status request; the current licence type is in groupType.
 */
public class LicenseStatusDto extends SimpleJsonResponse {

  public LicenseStatusDto() {
    super(STATUS_CODE_SUCCESS);
  }
}
