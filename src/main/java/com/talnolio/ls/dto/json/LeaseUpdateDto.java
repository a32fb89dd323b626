/*
 * Lease response for updates: only the shared lease fields, status and encoded signature from
 * LeaseBaseDto, with nothing added.
 */
package com.talnolio.ls.dto.json;

public class LeaseUpdateDto extends LeaseBaseDto {

  public LeaseUpdateDto(
      boolean migrate,
      long id,
      String serverRandomness,
      byte[] signature,
      int licenseType,
      boolean evaluationLicense,
      String seatPoolType) {
    super(migrate, id, licenseType, evaluationLicense, signature, serverRandomness, seatPoolType);
  }
}
