/*
 * Response for a newly created lease. The constructor passes the shared lease fields to
 * LeaseBaseDto, then fills the lease-specific fields through their setters, turning Calendar and
 * Date values into Long values via CalendarUtil. Each extra field is public and also has a getter
 * and setter marked as Play-generated accessors. Nothing is validated; values are stored as passed
 * after conversion.
 */
package com.talnolio.ls.dto.json;

import com.talnolio.ls.util.CalendarUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import play.core.enhancers.PropertiesEnhancer;

public class LeaseCreateDto extends LeaseBaseDto {

  @PropertiesEnhancer.GeneratedGetAccessor @PropertiesEnhancer.GeneratedSetAccessor public boolean offline;
  /**
   * Validity window of the lease itself, kept apart from licenseValidFrom and licenseValidUntil
   * below, which come from Date rather than Calendar.
   */
  @PropertiesEnhancer.GeneratedGetAccessor @PropertiesEnhancer.GeneratedSetAccessor public Long validFrom;
  @PropertiesEnhancer.GeneratedGetAccessor @PropertiesEnhancer.GeneratedSetAccessor public Long validUntil;
  @PropertiesEnhancer.GeneratedGetAccessor @PropertiesEnhancer.GeneratedSetAccessor public String company;
  @PropertiesEnhancer.GeneratedGetAccessor @PropertiesEnhancer.GeneratedSetAccessor public String orderId;
  /**
   * Stored by reference through the setter, so later changes to the caller's list show up in the
   * response.
   */
  @PropertiesEnhancer.GeneratedGetAccessor @PropertiesEnhancer.GeneratedSetAccessor public List<String> zeroIds;
  @PropertiesEnhancer.GeneratedGetAccessor @PropertiesEnhancer.GeneratedSetAccessor public Long licenseValidFrom;
  @PropertiesEnhancer.GeneratedGetAccessor @PropertiesEnhancer.GeneratedSetAccessor public Long licenseValidUntil;


  /**
   * id, licenseType and evaluationLicense are boxed here but unboxed when passed to LeaseBaseDto's
   * primitive parameters, so a null for any of them throws NullPointerException before any field
   * is set.
   */
  public LeaseCreateDto(
      boolean migrate,
      Long id,
      String serverRandomness,
      byte[] signature,
      boolean offline,
      Calendar validFrom,
      Calendar validUntil,
      String company,
      Integer licenseType,
      Boolean evaluationLicense,
      String orderId,
      List<String> zeroIds,
      String seatPoolType,
      Date licenseValidFrom,
      Date licenseValidUntil) {
    // Must come first; it fixes the status and encodes the signature, and the setters below only
    // add the lease-specific fields.
    super(migrate, id, licenseType, evaluationLicense, signature, serverRandomness, seatPoolType);
    // Setters are used rather than direct field writes, so overriding one in a subclass changes
    // what this constructor stores.
    setOffline(offline);
    setValidFrom(CalendarUtil.toMillis(validFrom));
    setValidUntil(CalendarUtil.toMillis(validUntil));
    setCompany(company);
    setOrderId(orderId);
    setZeroIds(zeroIds);
    setLicenseValidFrom(CalendarUtil.dateToMillis(licenseValidFrom));
    setLicenseValidUntil(CalendarUtil.dateToMillis(licenseValidUntil));
  }

  /**
   * This boolean getter uses the get prefix, not is.
   */
  @PropertiesEnhancer.GeneratedAccessor
  public boolean getOffline() {
      return offline;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setOffline(boolean offline) {
      this.offline = offline;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public Long getValidFrom() {
      return validFrom;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setValidFrom(Long validFrom) {
      this.validFrom = validFrom;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public Long getValidUntil() {
      return validUntil;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setValidUntil(Long validUntil) {
      this.validUntil = validUntil;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public String getCompany() {
      return company;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setCompany(String company) {
      this.company = company;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public String getOrderId() {
      return orderId;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setOrderId(String orderId) {
      this.orderId = orderId;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public List<String> getZeroIds() {
      return zeroIds;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setZeroIds(List<String> zeroIds) {
      this.zeroIds = zeroIds;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public Long getLicenseValidFrom() {
      return licenseValidFrom;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setLicenseValidFrom(Long licenseValidFrom) {
      this.licenseValidFrom = licenseValidFrom;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public Long getLicenseValidUntil() {
      return licenseValidUntil;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setLicenseValidUntil(Long licenseValidUntil) {
      this.licenseValidUntil = licenseValidUntil;
  }
}
