/*
 * Holds fixed chart settings for a product: a window that ends at local midnight today and starts
 * fourteen days earlier, day-sized intervals, and the first of the given tokens.
 */
package com.talnolio.ls.util;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import models.AccessToken;
import models.Product;

import org.apache.commons.lang3.time.DateUtils;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class ChartConfigurationProps {

  public final Product product;
  public final Date startDate;
  public final Date endDate;
  public final List<AccessToken> accessTokens;
  public final AccessToken firstToken;
  public final int intervalField;

  public ChartConfigurationProps(Product product, List<AccessToken> accessTokens) {
    this.product = product;
    this.accessTokens = accessTokens;
    this.endDate = DateUtils.truncate(new Date(), Calendar.DATE);
    this.startDate = DateUtils.addDays(endDate, -14); // 2 weeks back
    // An empty token list throws IndexOutOfBoundsException here; the list reference itself is
    // stored as given.
    this.firstToken = accessTokens.get(0);
    this.intervalField = Calendar.DATE;
  }
}
