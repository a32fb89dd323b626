/*
 * Holds a chart payload together with the id and product name of its access token, taken from a
 * token or given directly.
 */
package com.talnolio.ls.charts;

import com.fasterxml.jackson.databind.node.ObjectNode;

import models.AccessToken;

public class ChartLineInfo {

  public final Long tokenId;
  public final String productName;
  public final ObjectNode payload;

  public ChartLineInfo(AccessToken at, ObjectNode payload) {
    // The token and its product must both be non-null here.
    this.productName = at.getProduct().getProductName();
    this.tokenId = at.getId();
    this.payload = payload;
  }

  public ChartLineInfo(String productName, Long tokenId, ObjectNode payload) {
    this.productName = productName;
    this.tokenId = tokenId;
    this.payload = payload;
  }
}
