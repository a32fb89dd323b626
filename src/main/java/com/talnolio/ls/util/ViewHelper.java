package com.talnolio.ls.util;

import com.talnolio.ls.Constants;

import java.util.Arrays;
import java.util.List;

/**
 * Sorts the page names that views pass to the layout into the Analytics and Configuration
 * sections, the two that have a side menu.
 */
public class ViewHelper implements Constants {

  private static final List<String> configurationPages = Arrays.asList(webUsersLabel, permissionsLabel,
      ldapLabel, emailSettingsLabel, ipRestrictionsLabel, miscSettingsLabel, userProfileLabel,
      backupExportLabel, migrationLabel);

  private static final List<String> reportsPages = Arrays.asList(roiLabel, eventsHistoryLabel);

  public static boolean isConfigurationPage(String page) {
    return configurationPages.contains(page);
  }

  /**
   * The chart pages are named "<product>: Time Saved" and "<product>: Seats in Use".
   */
  public static boolean isReportsPage(String page) {
    return reportsPages.contains(page) || page != null
        && (page.endsWith(": " + timeSavedLabel) || page.endsWith(": " + seatsInUseLabel));
  }

  public static boolean isAnalyticsPage(String page) {
    return isReportsPage(page);
  }

  public static boolean isAnalytics(String page) {
    return isReportsPage(page);
  }

  public static boolean isConfiguration(String page) {
    return isConfigurationPage(page);
  }

  public static boolean hasTwoLevelMenu(String page) {
    return isReportsPage(page) || isConfigurationPage(page);
  }
}
