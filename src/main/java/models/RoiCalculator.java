/*
 * Keeps the figures that a web user entered in the ROI calculator as one stored row: team size,
 * annual salary and its currency, seconds per redeploy and redeploys per hour. The setters do no
 * checks.
 */
package models;

import javax.persistence.Entity;

/**
 * The figures a web user entered in the ROI calculator.
 */
@Entity
public class RoiCalculator extends KeyedEntity {

  private int devCount;
  private int annualDevSalary;
  private String currency;
  /**
   * Measured in seconds, while redeploysPerHour counts per hour, so any time total built from the
   * two must convert units.
   */
  private int redeployTimeInSec;
  private int redeploysPerHour;

  public int getDevCount() { return devCount; }
  public void setDevCount(int devCount) { this.devCount = devCount; }

  public int getAnnualDevSalary() { return annualDevSalary; }
  public void setAnnualDevSalary(int annualDevSalary) { this.annualDevSalary = annualDevSalary; }

  public String getCurrency() { return currency; }
  public void setCurrency(String currency) { this.currency = currency; }

  public int getRedeployTimeInSec() { return redeployTimeInSec; }
  public void setRedeployTimeInSec(int redeployTimeInSec) { this.redeployTimeInSec = redeployTimeInSec; }

  public int getRedeploysPerHour() { return redeploysPerHour; }
  public void setRedeploysPerHour(int redeploysPerHour) { this.redeploysPerHour = redeploysPerHour; }
}
