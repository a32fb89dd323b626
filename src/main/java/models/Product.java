package models;

import org.apache.commons.lang3.StringUtils;

/**
 * The products that lease seats; the constant names are stored in the database.
 */
public enum Product {
  JRebel("JRebel", "JR", "jrebel", true),
  XRebel("XRebel", "XR", "xrebel", false),
  JRebelForAndroid("JRebel for Android", "JRA", "jrebel-for-android", false);

  private final String productName;
  private final String shortName;
  private final String urlName;
  private final boolean timeSaved;

  Product(String productName, String shortName, String urlName, boolean timeSaved) {
    this.productName = productName;
    this.shortName = shortName;
    this.urlName = urlName;
    this.timeSaved = timeSaved;
  }

  public String getProductName() {
    return productName;
  }

  public String getShortName() {
    return shortName;
  }

  public String getUrlName() {
    return urlName;
  }

  public String getMixpanelName() {
    return name();
  }

  /** Only JRebel reports redeploys, so only it has time-saved data. */
  public boolean supportsTimeSaved() {
    return timeSaved;
  }

  /** Returns the product of the given constant name, or null for an empty or unknown name. */
  public static Product parse(String name) {
    for (Product product : values()) {
      if (product.name().equals(name)) {
        return product;
      }
    }
    return null;
  }

  public static Product getProductForUrlName(String urlName) {
    for (Product product : values()) {
      if (StringUtils.equalsIgnoreCase(product.urlName, urlName)) {
        return product;
      }
    }
    return null;
  }
}
