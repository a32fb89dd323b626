/*
 * Converts amounts between display and base currency by one fixed rate: 111 display becomes
 * roughly 100 base, subject to double rounding.
 */
package com.talnolio.ls.util;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class CurrencyUtil {

  public static final double RATE = 1.11;

  public static double toBaseCurrency(double value) {
    return value / RATE;
  }

  public static double toDisplayCurrency(double value) {
    return value * RATE;
  }
}
