package com.talnolio.ls.dto.reporting.csv;

import java.util.Date;
import java.util.List;
import java.util.Map;

import models.AccessToken;
import models.LicenseServerUser;
import models.Product;

/**
 * A user downloaded the seats in use chart data as CSV: the properties of the time saved download
 * and the product. A missing date is left out.
 */
public class SeatsUsedCsvDownloadedEvent extends TimeSavedCsvDownloadedEvent {
  private final Product product;

  public SeatsUsedCsvDownloadedEvent(Date from, Date to, List<AccessToken> tokens, int interval, LicenseServerUser user, Product product) {
    super(from, to, tokens, interval, user);
    this.product = product;
  }

  @Override
  public String getName() {
    return "Seats Used CSV Downloaded";
  }

  @Override
  protected Map<String, Object> buildProperties() {
    Map<String, Object> result = super.buildProperties();
    result.put("Product", product.name());
    return result;
  }
}
