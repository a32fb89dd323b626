/*
 * Track event for a license upload by a user: at build time it adds the license id, ISO validity
 * dates, seat count, type and seat pool description, plus the company from activation data, on top
 * of the uploader's email.
 */
package com.talnolio.ls.dto.reporting;

import com.talnolio.ls.commons.ActivationData;
import com.talnolio.ls.commons.ActivationStore;
import com.talnolio.ls.util.DateUtil;

import java.util.Map;

import models.License;
import models.LicenseServerUser;

public class LicenseUploadedEvent extends AbstractUserTriggeredEvent {
  private final License license;

  public LicenseUploadedEvent(final License license, LicenseServerUser user) {
    super(user);

    this.license = license;
  }

  @Override
  public String getName() {
    return "License Uploaded";
  }

  @Override
  protected Map<String, Object> buildProperties() {
    Map<String, Object> result = super.buildProperties();

    ActivationData activationData = ActivationStore.getActivationData();
    result.put("License UID", license.getUid());
    result.put("License.Valid-From", DateUtil.formatIsoDate(license.getValidFrom()));
    result.put("License.Valid-Until", DateUtil.formatIsoDate(license.getValidUntil()));
    result.put("Company", activationData.getCompany());
    result.put("Number of Seats", license.getSeats());
    result.put("License.Type", getLicenseTypeName(license));
    result.put("Product", license.getSeatPoolType().getDescription());

    return result;
  }

  /**
   * Evaluation is checked first, so a managed evaluation license reports "evaluation"; a license
   * that is neither evaluation nor managed counts as floating.
   */
  private String getLicenseTypeName(final License license) {
    if (license.isEvaluation()) {
      return "evaluation";
    } else if (license.isManaged()) {
      return "managed";
    } else {
      return "floating";
    }
  }
}
