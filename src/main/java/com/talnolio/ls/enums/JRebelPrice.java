package com.talnolio.ls.enums;

/**
 * Price of one JRebel seat for a year, by currency.
 */
public enum JRebelPrice {
  USD(500), EUR(450);

  private final double price;

  JRebelPrice(double price) {
    this.price = price;
  }

  public double price() {
    return price;
  }
}
