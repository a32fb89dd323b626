/*
 * Base for lease responses: it derives the status from a migrate flag and Base64-encodes the
 * signature, so subclasses only pass raw values.
 */
package com.talnolio.ls.dto.json;

import com.talnolio.ls.util.ByteUtil;

public abstract class LeaseBaseDto extends SimpleJsonResponse {

  /**
   * Sent to clients as statusMessage only when migrate is set.
   */
  private static final String MIGRATION_MESSAGE = "License Server is being migrated over to Hosted License Management. Please reactivate your client, changing the hostname part to https://licenses.example/.";

  public final long id;
  public final int licenseType;
  public final boolean evaluationLicense;
  public final String signature;
  public final String serverRandomness;
  public final String seatPoolType;

  protected LeaseBaseDto(
      boolean migrate,
      long id,
      int licenseType,
      boolean evaluationLicense,
      byte[] signature,
      String serverRandomness,
      String seatPoolType
  ) {
    // With migrate true the status is MIGRATE and the migration text becomes statusMessage;
    // otherwise the status is SUCCESS with no message, and msg is null in both cases.
    super(
        resolveStatusCode(migrate),
        null,
        resolveStatusMessage(migrate)
    );
    this.id = id;
    this.licenseType = licenseType;
    this.evaluationLicense = evaluationLicense;
    // The byte signature is sent as a Base64 string.
    this.signature = ByteUtil.toBase64String(signature);
    this.serverRandomness = serverRandomness;
    this.seatPoolType = seatPoolType;
  }

  private static String resolveStatusCode(boolean migrate) {
    return migrate ? JSONStatuses.STATUS_CODE_MIGRATE : JSONStatuses.STATUS_CODE_SUCCESS;
  }

  private static String resolveStatusMessage(boolean migrate) {
    return migrate ? MIGRATION_MESSAGE : null;
  }
}
