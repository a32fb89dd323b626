/*
 * Gathers a one-time snapshot of seat counts, user activity, time saved, host platform, stored
 * flags, migration state and verification settings into one ordered map. The constructor runs
 * every query eagerly, so each instance reflects the moment it was built. Every value goes through
 * put into the same LinkedHashMap. getValues exposes that live map, which the stats events copy.
 */
package com.talnolio.ls.dto.reporting;

import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.migration.LmMigrationHelper;
import com.talnolio.ls.migration.LmSeatMigrateStatusType;
import com.talnolio.ls.util.DateUtil;
import com.talnolio.ls.util.MiscUtil;

import controllers.forms.EmailSettingsForm;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import models.AccessGroup;
import models.BulkStatistics;
import models.InternalStorage;
import models.InternalStorage.Key;
import models.LdapDomain;
import models.Lease;
import models.License;
import models.LicenseServerUser;
import models.Product;
import models.RedeploysSample;
import models.SeatPoolType;
import models.SeatReservation;
import models.Setting;

import org.apache.commons.lang3.StringUtils;

/**
 * Collects the server, license and usage statistics that are reported with identify and stats events.
 */
public final class IdentifyAndStatsProperties {
  /**
   * Insertion order follows collectStats; some keys are added only when their condition holds.
   */
  private final Map<String, Object> values = new LinkedHashMap<>();

  public IdentifyAndStatsProperties() {
    collectStats();
  }

  /**
   * Returns the internal map itself, so changes made by a caller show up in this instance.
   */
  public Map<String, Object> getValues() {
    return values;
  }

  private void collectStats() {
    // Totals and used counts are read once, so the same numbers feed both the raw keys and the
    // ratio keys below, keeping each pair consistent.
    int floatingJRebelSeats = License.getTotalSeatsCount(LicenseType.LS_FLOATING, SeatPoolType.JRebel);
    int managedJRebelSeats = License.getTotalSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebel);
    int managedXRebelSeats = License.getTotalSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.XRebel);
    int managedAndroidSeats = License.getTotalSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebelForAndroid);
    int managedRebelSuiteSeats = License.getTotalManagedSeatsCount(SeatPoolType.RebelSuite);

    int usedFloatingJRebelSeats = License.getUsedSeatsCount(LicenseType.LS_FLOATING, SeatPoolType.JRebel);
    int usedManagedJRebelSeats = License.getUsedSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebel);
    int usedManagedXRebelSeats = License.getUsedSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.XRebel);
    int usedManagedAndroidSeats = License.getUsedSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebelForAndroid);
    int usedManagedRebelSuiteSeats = License.getUsedSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.RebelSuite);

    put("Seats.JRebel-Floating.Total", floatingJRebelSeats);
    put("Seats.JRebel-Floating.Reserved", usedFloatingJRebelSeats);

    put("Seats.JRebel-Managed.Total", managedJRebelSeats);
    put("Seats.JRebel-Managed.Eval", License.getTotalEvalSeatsCount(SeatPoolType.JRebel));
    put("Seats.JRebel-Managed.Reserved", usedManagedJRebelSeats);
    // ratio divides as doubles: 15 reserved of 20 total gives 0.75; a total of 0 gives NaN for 0
    // reserved and Infinity otherwise.
    put("Seats.JRebel-Managed.Reserved/Total", ratio(usedManagedJRebelSeats, managedJRebelSeats));

    put("Seats.XRebel.Total", managedXRebelSeats);
    put("Seats.XRebel.Eval", License.getTotalEvalSeatsCount(SeatPoolType.XRebel));
    put("Seats.XRebel.Reserved", usedManagedXRebelSeats);
    put("Seats.XRebel.Reserved/Total", ratio(usedManagedXRebelSeats, managedXRebelSeats));

    put("Seats.JRebel-Android.Total", managedAndroidSeats);
    put("Seats.JRebel-Android.Eval", License.getTotalEvalSeatsCount(SeatPoolType.JRebelForAndroid));
    put("Seats.JRebel-Android.Reserved", usedManagedAndroidSeats);
    put("Seats.JRebel-Android.Reserved/Total", ratio(usedManagedAndroidSeats, managedAndroidSeats));

    put("Seats.RebelSuite.Total", managedRebelSuiteSeats);
    put("Seats.RebelSuite.Eval", License.getTotalEvalSeatsCount(SeatPoolType.RebelSuite));
    put("Seats.RebelSuite.Reserved", usedManagedRebelSuiteSeats);
    put("Seats.RebelSuite.Reserved/Total", ratio(usedManagedRebelSuiteSeats, managedRebelSuiteSeats));

    put("Seats.Allocation.SwitchCount", InternalStorage.getLongValue(InternalStorage.Key.SWITCH_COUNT));

    put("Teams", AccessGroup.allActive().size());

    // This count adds floating reservations to seat reservations and is the divisor for the later
    // per-user ratios; the other products count seat reservations only.
    int jrebelUsers = usedFloatingJRebelSeats + SeatReservation.getReservedSeatCount(Product.JRebel);
    put("Users.JRebel", jrebelUsers);

    int xrebelUsers = SeatReservation.getReservedSeatCount(Product.XRebel);
    put("Users.XRebel", xrebelUsers);

    int jrebelAndroidUsers = SeatReservation.getReservedSeatCount(Product.JRebelForAndroid);
    put("Users.JRebel-Android", jrebelAndroidUsers);

    // Offline and monthly-active keys are written for every product value, named from each
    // product's reporting name, e.g. Users.<name>.Offline.
    for (Product product : Product.values()) {
      String productName = product.getMixpanelName();
      put(String.format("Users.%s.Offline", productName), Lease.getActiveOfflineLeasesCount(product));
      put(String.format("Users.%s.Monthly-Active", productName), Lease.getUniqueActiveUsersLastMonth(product));
    }

    // Weekly activity is reported for three products only, each divided by its own user count from
    // above.
    int jrebelWeekly = Lease.getUniqueActiveUsersLastWeek(Product.JRebel);
    put("Users.JRebel.Weekly-Active", jrebelWeekly);
    put("Users.JRebel.Weekly-Active/All", ratio(jrebelWeekly, jrebelUsers));

    int xrebelWeekly = Lease.getUniqueActiveUsersLastWeek(Product.XRebel);
    put("Users.XRebel.Weekly-Active", xrebelWeekly);
    put("Users.XRebel.Weekly-Active/All", ratio(xrebelWeekly, xrebelUsers));

    int jrebelAndroidWeekly = Lease.getUniqueActiveUsersLastWeek(Product.JRebelForAndroid);
    put("Users.JRebel-Android.Weekly-Active", jrebelAndroidWeekly);
    put("Users.JRebel-Android.Weekly-Active/All", ratio(jrebelAndroidWeekly, jrebelAndroidUsers));

    // Reloading users, saved redeploys and saved hours are all divided by the same combined user
    // count; for example, 40 hours over 8 users gives 5.0.
    long jrebelMonthly = BulkStatistics.getNumberOfRedeployersLastMonth(Product.JRebel);
    put("Users.JRebel.Monthly-Reloading", jrebelMonthly);
    put("Users.JRebel.Monthly-Reloading/All", ratio(jrebelMonthly, jrebelUsers));

    long redeploysWeekly = RedeploysSample.getRedeploysLastWeek(Product.JRebel);
    put("JRebel.Redeploys-Saved-Weekly", redeploysWeekly);
    put("JRebel.Redeploys-Saved-Weekly/Users", ratio(redeploysWeekly, jrebelUsers));

    double hoursSavedWeekly = RedeploysSample.getHoursSavedLastWeek(Product.JRebel);
    put("JRebel.Hours-Saved-Total", RedeploysSample.getHoursSavedAllTime(Product.JRebel));
    put("JRebel.Hours-Saved-Weekly", hoursSavedWeekly);
    put("JRebel.Hours-Saved-Weekly/Users", ratio(hoursSavedWeekly, jrebelUsers));

    // The version is appended only for MacOS; a null os.name yields type "None" and a null name
    // value.
    String osStr = System.getProperty("os.name");
    String osVer = System.getProperty("os.version");
    String osType = AbstractStatsEvent.getOsType(osStr);

    put("OS Type", osType);
    put("OS Name", "MacOS".equals(osType) ? osStr + " " + osVer : osStr);
    put("JVM Generation", System.getProperty("java.specification.version"));
    put("JVM Version", System.getProperty("java.version"));
    put("Timezone", TimeZone.getDefault().getID());
    put("Timezone.Offset", getTimezoneOffset());

    // Zero ID is left out when the list is empty; the latest order id is put without a check.
    List<String> zeroIds = License.getZeroIds();
    if (!zeroIds.isEmpty()) {
      put("Zero ID", zeroIds);
    }
    put("Latest OrderID", License.getLatestLicenseOrderID());

    // The activation time key is added only when a first activation time exists.
    String firstLicenseActivationTime = InternalStorage.getFirstActivationTimeAsMixpanelTimestamp();
    if (firstLicenseActivationTime != null) {
      put("Activation Time", firstLicenseActivationTime);
    }

    put("Uses LDAP", !LdapDomain.find.all().isEmpty());

    Long restApiLastUsedTime = InternalStorage.getLongValue(Key.REST_API_LAST_USED_TIME);
    String restApiLastUsedCmd = InternalStorage.getValue(Key.REST_API_LAST_USED_CMD);
    // Both values must be stored; if either is missing, neither key is written, so the pair never
    // appears half-filled.
    if (restApiLastUsedTime != null && restApiLastUsedCmd != null) {
      put("REST API Latest Time", ReportMessage.toMixpanelTimestamp(restApiLastUsedTime.longValue()));
      put("REST API Latest Call", restApiLastUsedCmd);
    }

    int uiUsers = LicenseServerUser.getTotalCount();
    put("UI Users", uiUsers);

    Long lastNotificationTime =
        InternalStorage.getLongValue(InternalStorage.Key.LAST_NOTIFICATION_TIMESTAMP_OLD_JAVA);
    if (lastNotificationTime != null) {
      put("Emails.Java-Update-Warning", ReportMessage.toMixpanelTimestamp(lastNotificationTime.longValue()));
    }

    // Two integer divisions give whole megabytes: 5,000,000 bytes becomes 4882 KB and then 4 MB; a
    // null size omits the key.
    Long configFileSize = MiscUtil.configFileSize();
    if (configFileSize != null) {
      long configFileSizeToMb = configFileSize / 1024 / 1024;
      put("Database.Size-Mb", configFileSizeToMb);
    }

    // Every seat pool value gets both keys; a pool with no stored upload time gets a null
    // First-Uploaded-At value rather than a missing key.
    for (SeatPoolType seatPoolType : SeatPoolType.values()) {
      putLicenseExpiryDate(seatPoolType);

      putFirstUploadTime(seatPoolType);
    }

    put("CSV.Time-Saved.Count", InternalStorage.getTimeSavedCsvDownloadedCount());
    put("CSV.Seats-In-Use.Count", InternalStorage.getSeatsInUseCsvDownloadedCount());

    put("Clients.Bulk-Statistics", BulkStatistics.getNumberOfBulkStatsUsers(Product.JRebel));

    // current status of "Send Info to Support" function
    put("Support.Send-Time", InternalStorage.getSupportSendTimeAsMixpanelTimestamp());
    put("Support.Total-Send-Count", InternalStorage.getTotalSupportSendCount());

    // user timestamps from migration
    put("Migration.Started-At", formatTimestamp(InternalStorage.Key.LM_MIGRATION_START));
    // Both keys are always written, as null when the storage key is unset (see formatTimestamp).
    put("Migration.Cancelled-At", formatTimestamp(InternalStorage.Key.LM_MIGRATION_STOP));

    // Per-status counts are added only when isLmMigration is true, and only for two products.
    if (InternalStorage.isLmMigration()) {
      // LM migration status counters at one point in time
      putMigrationStats(Product.JRebel);
      putMigrationStats(Product.XRebel);
    }

    putVerificationSettings();
  }

  private void putLicenseExpiryDate(SeatPoolType seatPoolType) {
    Date date = License.getOldestLicenseExpireDate(seatPoolType);
    put(String.format("License.Expiry-Date.%s", seatPoolType.getMixpanelName()),
       DateUtil.formatIsoDate(date));
  }

  private void putFirstUploadTime(SeatPoolType seatPoolType) {
    Date date = InternalStorage.getFirstLicenseUploadTime(seatPoolType);
    put(String.format("%s.License.First-Uploaded-At", seatPoolType.getMixpanelName()),
        date != null ? ReportMessage.toMixpanelTimestamp(date) : null);
  }

  /**
   * Includes daylight saving at the current instant and truncates toward zero to whole hours:
   * +5:30 gives 5, and -3:30 gives -3.
   */
  private int getTimezoneOffset() {
    return (int) TimeUnit.MILLISECONDS.toHours(TimeZone.getDefault().getOffset(System.currentTimeMillis()));
  }

  /**
   * Keys use the product's toString, e.g. Migration.Failed-<product>; a status absent from the
   * returned map yields a null value.
   */
  private void putMigrationStats(Product product) {
    Map<LmSeatMigrateStatusType, Integer> stats = LmMigrationHelper.countByStatus(product);
    put(String.format("Migration.Automigrated-%s", product), stats.get(LmSeatMigrateStatusType.MIGRATE_OK));
    put(String.format("Migration.Failed-%s", product), stats.get(LmSeatMigrateStatusType.MIGRATE_ERROR));
    put(String.format("Migration.Not-Started-%s", product), stats.get(LmSeatMigrateStatusType.MIGRATE_PENDING));
  }

  /**
   * Both flags are always written; the domain list is joined with ", " and added only when domain
   * verification is on.
   */
  private void putVerificationSettings() {
    EmailSettingsForm emailSettings = Setting.getEmailSettings();
    put("Verification.Email", emailSettings.isRebelClientVerification());
    put("Verification.Email-Domain", emailSettings.isEmailDomainVerification());
    if (emailSettings.isEmailDomainVerification()) {
      put("Verification.Domains", StringUtils.join(emailSettings.getEmailDomains(), ", "));
    }
  }

  /**
   * Returns null for an unset key, so the caller still writes its key, with a null value.
   */
  private String formatTimestamp(InternalStorage.Key key) {
    Long timestamp = InternalStorage.getLongValue(key);
    if (timestamp == null) {
      return null;
    }
    return ReportMessage.toMixpanelTimestamp(timestamp.longValue());
  }

  /**
   * A repeated name replaces the value but keeps the key's original position.
   */
  private void put(String name, Object value) {
    values.put(name, value);
  }

  /**
   * Arguments widen to double, so integer counts divide without truncation: 3 and 4 give 0.75.
   */
  private static double ratio(double a, double b) {
    return a / b;
  }
}
