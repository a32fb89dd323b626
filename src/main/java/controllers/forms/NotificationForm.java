/*
 * Form for expiry notification settings: a flag saying whether notifications are wanted and the
 * number of days before expiry, kept as text until validate checks it.
 */
package controllers.forms;

import com.talnolio.ls.validation.PlayFormValidation;

import models.LicenseServerUser;

import org.apache.commons.lang3.StringUtils;

public class NotificationForm implements PlayFormValidation {
  private boolean needsNotifications;
  private String days;

  public NotificationForm() {
  }

  public NotificationForm(LicenseServerUser user) {
    // A stored null means notifications are off; otherwise the flag is set and the days are shown
    // as text, e.g. 7 becomes "7".
    Integer storedDays = user.getDaysBeforeExpirForNotif();
    days = storedDays == null ? null : String.valueOf(storedDays);
    needsNotifications = storedDays != null;
  }

  public boolean isNeedsNotifications() {
    return needsNotifications;
  }

  public void setNeedsNotifications(boolean needsNotifications) {
    this.needsNotifications = needsNotifications;
  }

  public String getDays() {
    return days;
  }

  public void setDays(String days) {
    this.days = days;
  }

  @Override
  public String validate() {
    if (!needsNotifications) {
      return null;
    } else if (StringUtils.isEmpty(days)) {
      return "Number of days is not inserted!";
    } else {
      // Reached only when notifications are on: "0" or "-3" get the positive message, while "abc",
      // " 5" or a number beyond int range throw and get the integer message.
      try {
        return Integer.parseInt(days) >= 1 ? null : "Number of days should be positive";
      } catch (NumberFormatException e) {
        return "Number of days should be integer";
      }
    }
  }
}
