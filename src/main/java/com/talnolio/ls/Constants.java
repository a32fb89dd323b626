/*
 * Holds the shared constants: configuration and system property key names, numeric defaults, and
 * page labels. Interface fields are implicitly public, static and final, so classes that implement
 * the interface, such as Configuration and Global, use them without qualification.
 */
package com.talnolio.ls;

import java.util.concurrent.TimeUnit;

public interface Constants {

  /**
   * Keys looked up in the Play application configuration or as system properties.
   */
  String httpAddressKey = "http.address";
  String httpPortKey = "http.port";
  String applicationContextKey = "application.context";

  String enableDevApiKey = "rebel.ls.enableDevApi";
  String ignoreDuplicateKey = "rebel.ls.ignoreDuplicate";

  /**
   * Configuration reads several of these properties through its own string literals rather than
   * these constants, so a key renamed here must also be changed there.
   */
  String logHttpHeadersKey = "rebel.ls.logHttpHeaders";
  String enableLdapKey = "rebel.ls.enableLdap";
  String logPerformanceKey = "rebel.ls.logPerformance";
  String disableChartsJobsKey = "rebel.ls.disableChartsJobs";
  String logFileKey = "rebel.ls.logfile";
  String logDirKey = "rebel.ls.logDir";

  String forbidWebShutdownKey = "rebel.ls.forbidWebShutdown";

  String dbDefaultUrlKey = "db.default.url";
  String dataDirKey = "rebel.ls.dataDir";
  String backupKey = "rebel.ls.backup";
  /**
   * When set, this system property overrides the default backup location under the data directory.
   */
  String backupDirKey = "rebel.ls.backup.dir";

  String enableDeprecatedRestApisKey = "rebel.ls.enableDeprecatedRestApis";
  String enableDeprecatedRestApis2Key = "rebel.ls.enableDeprecatedRestApis2";

  String internalDbUrlKey = "rebel.ls.internal.dbUrl";

  String ignoreMacKey = "rebel.ls.ignoreMac";
  String hostKey = "rebel.ls.host";
  String disableReportingKey = "rebel.ls.disableReporting";

  /**
   * Fourteen days is 1,209,600 seconds and one hour is 3,600,000 milliseconds, both well within
   * int range for the casts.
   */
  int retentionSeconds = (int) TimeUnit.DAYS.toSeconds(14);
  int oneHourMillis = (int) TimeUnit.HOURS.toMillis(1);
  int defaultIntervalMinutes = 30;
  double defaultRatio = 1.0;
  /**
   * Fallback used by Configuration.getAverageRedeployTime when the stored value is missing or not
   * an integer.
   */
  int defaultRedeployMinutes = 146;
  int defaultHours = 48;

  /**
   * Page titles shown in the web UI.
   */
  String dashboardLabel = "Dashboard";
  String licensesLabel = "Licenses";
  String supportLabel = "Support";
  String seatsInUseLabel = "Seats in Use";
  String timeSavedLabel = "Time Saved";
  String roiLabel = "ROI";
  String eventsHistoryLabel = "Events History";
  String webUsersLabel = "Web users";
  String permissionsLabel = "Permissions";
  String ldapLabel = "LDAP";
  String emailSettingsLabel = "Email Settings";
  String ipRestrictionsLabel = "IP Restrictions";
  String miscSettingsLabel = "Miscellaneous Settings";
  String userProfileLabel = "User Profile";
  String backupExportLabel = "Backup & Export";
  String migrationLabel = "Example License Management Migration";
  String teamsLabel = "Teams";
  String usersLabel = "Users";

}
