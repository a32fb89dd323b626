package models;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The seat pool a license fills. A standalone pool serves one product; a RebelSuite seat serves
 * one user in each of its products.
 */
public enum SeatPoolType {
  JRebel("JRebel", Product.JRebel),
  XRebel("XRebel", Product.XRebel),
  JRebelForAndroid("JRebel for Android", Product.JRebelForAndroid),
  RebelSuite("RebelSuite", Product.JRebel, Product.XRebel);

  private final String description;
  private final List<Product> products;

  SeatPoolType(String description, Product... products) {
    this.description = description;
    this.products = Collections.unmodifiableList(Arrays.asList(products));
  }

  public String getDescription() {
    return description;
  }

  public List<Product> getProducts() {
    return products;
  }

  public boolean isStandalone() {
    return products.size() == 1;
  }

  public String getMixpanelName() {
    return name();
  }

  public String getSeatPoolTypeStringForProtocol() {
    return name();
  }

  /** Returns the pool that serves only the given product. */
  public static SeatPoolType getStandalonePool(Product product) {
    for (SeatPoolType pool : values()) {
      if (pool.isStandalone() && pool.products.get(0) == product) {
        return pool;
      }
    }
    return null;
  }
}
