/*
 * Resolves runtime settings from three sources. JVM system properties are read once when the class
 * loads, the Play application configuration is read on every call, and the stored miscellaneous
 * settings are loaded lazily into static fields. The lazy getters and clearCachedSettings all
 * synchronize on the class, so a cache is never filled while it is being cleared. saveMiscSettings
 * persists a form and then empties every cache, so the next getter call reloads from
 * Setting.getMiscSettings().
 */
package com.talnolio.ls;

import com.talnolio.ls.util.MiscUtil;

import controllers.forms.MiscSettingsForm;

import java.io.File;
import java.io.IOException;

import models.Setting;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.Play;

public class Configuration implements Constants {
  private static final Logger logger = LoggerFactory.getLogger(Configuration.class);

  /**
   * Boolean.getBoolean is true only when the property is set to "true", ignoring case; unset or
   * any other value gives false. These flags are fixed for the life of the JVM.
   */
  private static final boolean logHttpHeaders = Boolean.getBoolean("rebel.ls.logHttpHeaders");
  private static final boolean logPerformance = Boolean.getBoolean("rebel.ls.logPerformance");

  private static final boolean disableChartsJobs = Boolean.getBoolean("rebel.ls.disableChartsJobs");

  private static final boolean enableLdap = Boolean.getBoolean("rebel.ls.enableLdap");

  /** @see #isBackupEnabled() */
  private static final boolean backupEnabled = !"false".equalsIgnoreCase(System.getProperty("rebel.ls.backup"));

  /**
   * A null field means the setting has not been loaded yet, or was cleared by saveMiscSettings.
   */
  private static Boolean forbidOfflineTokens;
  private static Boolean allowUsageReporting;
  private static Boolean sendEmailWhenSeatsRunningOut;
  private static Boolean overrideAverageRedeployTime;
  private static Integer averageRedeployTime;

  /**
   * On first call, or after a clear, the value comes from the stored settings; later calls return
   * the cached value through MiscUtil.isTrue.
   */
  public synchronized static boolean isForbidOfflineTokens() {
    if (forbidOfflineTokens == null) {
      forbidOfflineTokens = Setting.getMiscSettings().isForbidOfflineTokens();
    }
    return MiscUtil.isTrue(forbidOfflineTokens);
  }

  public synchronized static boolean isAllowUsageReporting() {
    // The system property is checked before the cache, so it turns reporting off even when the
    // stored setting is true.
    if (Boolean.getBoolean("rebel.ls.disableReporting")) {
      return false;
    }
    if (allowUsageReporting == null) {
      allowUsageReporting = Setting.getMiscSettings().isAllowUsageReporting();
    }
    return MiscUtil.isTrue(allowUsageReporting);
  }

  public synchronized static boolean isSendEmailWhenSeatsRunningOut() {
    if (sendEmailWhenSeatsRunningOut == null) {
      sendEmailWhenSeatsRunningOut = Setting.getMiscSettings().isSendEmailWhenSeatsRunningOut();
    }
    return MiscUtil.isTrue(sendEmailWhenSeatsRunningOut);
  }

  public synchronized static boolean isOverrideAverageRedeployTime() {
    if (overrideAverageRedeployTime == null) {
      overrideAverageRedeployTime = Setting.getMiscSettings().isOverrideAverageRedeployTime();
    }
    return MiscUtil.isTrue(overrideAverageRedeployTime);
  }

  public synchronized static int getAverageRedeployTime() {
    if (averageRedeployTime == null) {
      // NumberUtils.toInt falls back to defaultRedeployMinutes when the stored string is null or
      // not an integer, so "abc" yields 146 and "30" yields 30. The fallback is cached just like a
      // parsed value.
      averageRedeployTime = NumberUtils.toInt(Setting.getMiscSettings().getAverageRedeployTime(), defaultRedeployMinutes);
    }
    return averageRedeployTime;
  }

  public static boolean isLogHttpHeaders() {
    return logHttpHeaders;
  }

  public static boolean isLogPerformance() {
    return logPerformance;
  }

  public static boolean isLdapEnabled() {
    return enableLdap;
  }

  public static boolean isChartsJobsDisabled() {
    return disableChartsJobs;
  }

  /**
   * Returns a File of the data directory.
   * 
   * @return data directory path
   */
  public static File getDataDir() {
    // The data directory is not cached, and a relative setting is resolved against the JVM working
    // directory.
    String dataDir = readDataDirSetting();

    return new File(dataDir).getAbsoluteFile();
  }

  private static String readDataDirSetting() {
    return Play.application().configuration().getString(dataDirKey);
  }

  public static boolean isBackupEnabled() {
    return backupEnabled;
  }

  public static File getBackupDir() {
    // The system property takes precedence. Without it the backup directory is a subfolder of the
    // data directory, so a data dir of "data" gives "data/backup", made absolute.
    String backupDir = System.getProperty(backupDirKey);
    if (backupDir == null) {
      // By default, the database is backed up into this directory
      backupDir = readDataDirSetting() + File.separator + "backup";
    }
    File backupDirFile = new File(backupDir).getAbsoluteFile();
    // Canonicalizing resolves ".." and symbolic links; if it fails, the absolute path is returned
    // and the error is logged at debug level.
    try {
      backupDirFile = backupDirFile.getCanonicalFile();
    } catch (IOException e) {
      logger.debug("File operation failed: {}", backupDirFile, e);
    }
    return backupDirFile;
  }

  public static String getInternalDbFilePath() {
    String url = Play.application().configuration().getString(internalDbUrlKey);
    // The suffix is appended to the raw configured value, so "db/ls" becomes "db/ls.h2.db".
    return url + ".h2.db";
  }

  /**
   * Saving comes before clearing, so a getter running afterwards reloads the new values rather
   * than re-caching the old ones.
   */
  public static void saveMiscSettings(MiscSettingsForm f) {
    Setting.saveMiscSettings(f);
    clearCachedSettings();
  }

  private static synchronized void clearCachedSettings() {
    forbidOfflineTokens = null;
    allowUsageReporting = null;
    sendEmailWhenSeatsRunningOut = null;
    overrideAverageRedeployTime = null;
    averageRedeployTime = null;
  }

}
