/*
 * Bean that Play's form binding fills through the setters. It holds four on/off settings and the
 * redeploy time as raw text.
 */
package controllers.forms;

/**
 * Miscellaneous server settings. The average redeploy time is kept as text (seconds) so bad input
 * can be reported instead of failing to bind.
 */
public class MiscSettingsForm {
  /**
   * A new form starts with all four switches false, so a switch missing from the request stays
   * off.
   */
  private boolean forbidOfflineTokens;
  private boolean allowUsageReporting;
  private boolean sendEmailWhenSeatsRunningOut;
  /**
   * Nothing here links this flag to averageRedeployTime; the text is kept whatever the flag says.
   */
  private boolean overrideAverageRedeployTime;
  /**
   * This is null when not submitted and may hold any text, such as "abc", so it must be parsed and
   * range-checked before it is used as seconds.
   */
  private String averageRedeployTime;

  public boolean isForbidOfflineTokens() {
    return forbidOfflineTokens;
  }

  public void setForbidOfflineTokens(boolean forbidOfflineTokens) {
    this.forbidOfflineTokens = forbidOfflineTokens;
  }

  public boolean isAllowUsageReporting() {
    return allowUsageReporting;
  }

  public void setAllowUsageReporting(boolean allowUsageReporting) {
    this.allowUsageReporting = allowUsageReporting;
  }

  public boolean isSendEmailWhenSeatsRunningOut() {
    return sendEmailWhenSeatsRunningOut;
  }

  public void setSendEmailWhenSeatsRunningOut(boolean sendEmailWhenSeatsRunningOut) {
    this.sendEmailWhenSeatsRunningOut = sendEmailWhenSeatsRunningOut;
  }

  public boolean isOverrideAverageRedeployTime() {
    return overrideAverageRedeployTime;
  }

  public void setOverrideAverageRedeployTime(boolean overrideAverageRedeployTime) {
    this.overrideAverageRedeployTime = overrideAverageRedeployTime;
  }

  public String getAverageRedeployTime() {
    return averageRedeployTime;
  }

  public void setAverageRedeployTime(String averageRedeployTime) {
    this.averageRedeployTime = averageRedeployTime;
  }
}
