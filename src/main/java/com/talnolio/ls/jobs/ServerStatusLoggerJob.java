/*
 * Builds and logs a multi-line status report for the license server. It covers counts of groups,
 * users, clients, leases, statistics and sample rows; per-product seat totals, used seats and free
 * seats; then database size, uptime, thread counts, CPU load, heap and memory-pool usage and the
 * Java version. One eagerly created instance serves both as a Runnable, which discards the report,
 * and as a Callable, which returns it. With debug logging on it also prints a table of active
 * leases, and with trace on it dumps six database tables as fixed-width text tables.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.sun.management.OperatingSystemMXBean;
import com.talnolio.ls.Constants;
import com.talnolio.ls.commons.Version;
import com.talnolio.ls.dto.SeatsSampleDto;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.util.CalendarUtil;
import com.talnolio.ls.util.MiscUtil;
import com.talnolio.ls.util.StopWatchUtil;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryPoolMXBean;
import java.lang.management.MemoryUsage;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import models.AccessGroup;
import models.BulkStatistics;
import models.Lease;
import models.License;
import models.LicenseServerUser;
import models.Product;
import models.RebelClient;
import models.RebelUser;
import models.RedeploysSample;
import models.SeatPoolType;
import models.SeatReservation;
import models.SeatsSample;

import org.apache.commons.lang3.time.DurationFormatUtils;
import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServerStatusLoggerJob implements Constants, Runnable, Callable {
  private static final Logger LOG = LoggerFactory.getLogger(ServerStatusLoggerJob.class);
  /**
   * The US locale fixes comma grouping whatever the server locale is, so 1234567 prints as
   * "1,234,567".
   */
  private static final NumberFormat NUMBER_FORMAT = NumberFormat.getNumberInstance(Locale.US);
  /**
   * 1,048,576 bytes; every division by it truncates, so 1.9 MB shows as 1.
   */
  private static final long BYTES_PER_MB = 1024 * 1024;
  private static ServerStatusLoggerJob INSTANCE = new ServerStatusLoggerJob();

  private ServerStatusLoggerJob() {}

  /**
   * Returns the one instance created when the class loads; no instance is created lazily here.
   */
  public static synchronized ServerStatusLoggerJob getInstance() {
    return INSTANCE;
  }

  @Override
  public void run() {
    logServerStatus();
  }

  /**
   * Every figure is fetched while the report string is built, so an exception from any query or
   * helper stops the method before anything is logged. Only the main block is returned; the debug
   * and trace tables are only logged.
   */
  public String logServerStatus() {
    LOG.info("Running ServerStatusLoggerJob");
    StopWatch sw = StopWatchUtil.startNew();

    // The newest hourly seats sample supplies both the sample time and the seats sum shown near
    // the middle of the report.
    SeatsSampleDto newestHourSeatsSample = SeatsSample.getSumOfNewestHourSample();
    int newestSeats = 0;
    int seatsSum = newestHourSeatsSample.getSeatsSum();
    int numberOfLeases = Lease.getTotalCount();
    int statisticsRows = BulkStatistics.getTotalCount();
    int numberOfSamples = SeatsSample.getTotalCount();
    int numberOfRedeploySamples = RedeploysSample.getTotalCount();

    StringBuilder sb = new StringBuilder();
    sb.append("\n======================================================================= ")
        .append("\n==  Outputting info on License Server ").append(Version.getCurrent()).append(" current status ")
        .append("\n==  ")
        .append("\n==  License Server version : ").append(Version.getCurrent())
        .append("\n==  Number of groups : ").append(AccessGroup.allActive().size())
        .append("\n==  Number of managed groups : ").append(AccessGroup.countActiveOfType(LicenseType.LS_MANAGED))
        .append("\n==  Number of floating groups : ").append(AccessGroup.countActiveOfType(LicenseType.LS_FLOATING))
        .append("\n==  Number of registered users : ").append(LicenseServerUser.getTotalCount())
        .append("\n==  Number of Rebel users seen : ").append(NUMBER_FORMAT.format(RebelUser.findCount()))
        .append("\n==  Number of distinct Rebel clients seen : ").append(NUMBER_FORMAT.format(RebelClient.getUniqueRebelsCount()))
        .append("\n==  Number of leases : ").append(NUMBER_FORMAT.format(numberOfLeases))
        .append("\n==  Number of statisticsRows : ").append(NUMBER_FORMAT.format(statisticsRows))
        .append("\n==  Number of seatsSamples : ").append(NUMBER_FORMAT.format(numberOfSamples))
        .append("\n==  Number of redeploySamples : ").append(NUMBER_FORMAT.format(numberOfRedeploySamples))
        .append("\n==  Newest seats-sample hour-rows time : ").append(CalendarUtil.formatDateTime(newestHourSeatsSample.getSampleTime()))
        .append("\n==  Newest seats-sample hour-rows seats sum : ").append(seatsSum)
        .append("\n==  JRA overall managed seats : ").append(License.getTotalSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebelForAndroid))
        .append("\n==  JRA product seats : ").append(License.getTotalSeatsCount(LicenseType.LS_MANAGED, Product.JRebelForAndroid))
        .append("\n==  JRA active managed leases : ").append(Lease.getActiveManagedLeasesCount(Product.JRebelForAndroid))
        .append("\n==  JRA occupied managed seats : ").append(License.getUsedSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebelForAndroid))
        .append("\n==  JRA free managed seats : ").append(License.getFreeSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebelForAndroid))
        .append("\n==  JRA active offline leases : ").append(Lease.getActiveOfflineLeasesCount(Product.JRebelForAndroid))
        .append("\n==  XRebel overall managed seats : ").append(License.getTotalSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.XRebel))
        .append("\n==  XRebel product seats : ").append(License.getTotalSeatsCount(LicenseType.LS_MANAGED, Product.XRebel))
        .append("\n==  XRebel active managed leases : ").append(Lease.getActiveManagedLeasesCount(Product.XRebel))
        .append("\n==  XRebel occupied managed seats : ").append(License.getUsedSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.XRebel))
        .append("\n==  XRebel free managed seats : ").append(License.getFreeSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.XRebel))
        .append("\n==  XRebel active offline leases : ").append(Lease.getActiveOfflineLeasesCount(Product.XRebel))
        .append("\n==  JRebel overall managed seats : ").append(License.getTotalSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebel))
        .append("\n==  JRebel product seats : ").append(License.getTotalSeatsCount(LicenseType.LS_MANAGED, Product.JRebel))
        .append("\n==  JRebel active managed leases : ").append(Lease.getActiveManagedLeasesCount(Product.JRebel))
        .append("\n==  JRebel occupied managed seats : ").append(License.getUsedSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebel))
        .append("\n==  JRebel free managed seats : ").append(License.getFreeSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.JRebel))
        .append("\n==  JRebel overall floating seats : ").append(License.getTotalSeatsCount(LicenseType.LS_FLOATING, SeatPoolType.JRebel))
        .append("\n==  JRebel occupied (active) floating seats : ").append(Lease.getActiveFloatingLeasesCount())
        .append("\n==  JRebel free floating seats : ").append(License.getFreeSeatsCount(LicenseType.LS_FLOATING, SeatPoolType.JRebel))
        .append("\n==  JRebel active offline leases : ").append(Lease.getActiveOfflineLeasesCount(Product.JRebel))
        .append("\n==  RebelSuite seats total : ").append(License.getTotalManagedSeatsCount(SeatPoolType.RebelSuite))
        .append("\n==  RebelSuite seats used : ").append(SeatReservation.getReservedSeatCount(SeatPoolType.RebelSuite))
        .append("\n==  RebelSuite seats free : ").append(License.getFreeSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.RebelSuite))
        .append("\n==  LS database size : ").append(getDatabaseSize())
        .append("\n==  LS has been running : ").append(getUptime())
        .append("\n==  Thread count : ").append(getThreadCount()).append(", daemons : ").append(getDaemonThreadCount())
        .append("\n==  ").append(getOsLoadInfo())
        .append("\n==  ").append(getJavaMemoryInfo())
        .append("\n==  Memory pools: ").append(getMemoryPoolsInfo())
        .append("\n==  Java version : ").append(System.getProperty("java.version")).append(" ").append(System.getProperty("java.vendor"))
        .append("\n======================================================================= \n");

    String output = sb.toString();
    LOG.info(output);
    if (LOG.isDebugEnabled()) {
      //if we don't enable debug, no need for extra DB queries
      logActiveLeases();
    }
    // Trace logging selects every row of six tables, which can be large.
    if (LOG.isTraceEnabled()) {
      logDatabaseTables();
    }

    LOG.info("ServerStatusLoggerJob completed in {} ms", StopWatchUtil.elapsedMillis(sw));
    return output;
  }

  /**
   * Total, free and max come from the Runtime heap figures and are truncated to whole megabytes.
   */
  private String getJavaMemoryInfo() {
    Runtime rt = Runtime.getRuntime();

    long total = rt.totalMemory() / BYTES_PER_MB;
    long max = rt.maxMemory() / BYTES_PER_MB;
    long free = rt.freeMemory() / BYTES_PER_MB;

    return String.format("Java memory - total : %s - free: %s - max: %s MB",
        NUMBER_FORMAT.format(total), NUMBER_FORMAT.format(free), NUMBER_FORMAT.format(max));
  }

  /**
   * Builds one "Type, name, usage" entry per memory pool, each ending in "; ", so the result is a
   * single line.
   */
  private String getMemoryPoolsInfo() {
    StringBuilder sb = new StringBuilder();
    List<MemoryPoolMXBean> list = ManagementFactory.getMemoryPoolMXBeans();
    for(MemoryPoolMXBean pool : list) {
      // Pools the JVM has invalidated, and pools that report no usage, are left out.
      if(!pool.isValid()) continue;
      MemoryUsage usage = pool.getUsage();
      if(usage == null) continue;

      sb.append("Type: ").append(pool.getType().name()).append(", name: `").append(pool.getName()).append("`")
          .append(", usage: ");

      // A MemoryUsage maximum is -1 when undefined, so only a positive maximum gives a percentage.
      // Otherwise only the used megabytes are printed.
      if(usage.getMax() > 0) {
        // The maximum is printed before the used amount. For example, a max of 536,870,912 bytes
        // with 134,217,728 used prints "512 / 128 MB, 25%".
        sb.append(usage.getMax() / BYTES_PER_MB).append(" / ").append(usage.getUsed() / BYTES_PER_MB).append(" MB")
            .append(", ").append(Math.round((double) (usage.getUsed() * 100) / usage.getMax())).append("%");
      } else {
        sb.append(usage.getUsed() / BYTES_PER_MB).append("MB");
      }
      sb.append("; ");
    }
    return sb.toString();
  }

  /**
   * Prints one fixed-width row per active lease. Padding only widens cells, so a long IP or
   * username pushes the later columns out of line.
   */
  private static void logActiveLeases() {
    List<Lease> leases = Lease.findAllActive();
    // With no active leases, one info line is logged and no table is printed.
    if (leases.size() == 0) {
      LOG.info("There are currently 0 active leases.. nothing to show");
      return;
    }
    StringBuilder sb = new StringBuilder();
    sb.append("Leases currently active: \n");
    String rowFormat = "| %-10s| %-18s| %-22s| %-25s| %-10s| %-21s|\n";
    sb.append("-----------------------------------------------------------------------------------------------------------------------\n");
    sb.append(String.format(rowFormat, new Object[]{"lease.id", "ip", "username", "token.name", "offline", "expiresAt"}));
    sb.append("-----------------------------------------------------------------------------------------------------------------------\n");
    for (Lease lease : leases) {
      // Only offline leases show an expiry time; other leases get an empty cell.
      String expiresAt = "";
      if (lease.isOffline()) {
        expiresAt = CalendarUtil.formatDateTime(lease.getValidUntil());
      }
      sb.append(String.format(rowFormat,
          lease.id, lease.getRebel().getIp(), lease.getRebel().getUsername(),
          lease.getToken().getName(), lease.isOffline(), expiresAt));
    }
    sb.append("-----------------------------------------------------------------------------------------------------------------------\n");
    LOG.info("\n" + sb.toString());
  }

  /**
   * Each header is also the column name read from the row, and each width must match its header by
   * position.
   */
  private static void logDatabaseTables() {
    logTable("LICENSE_SERVER_USER", new String[]{"id", "email", "createdAt", "role_id", "last_Notified_At"}, new int[]{4, 18, 32, 10, 32});
    logTable("REBEL_USER", new String[]{"id", "email", "is_Active", "created_At", "deleted_At"}, new int[]{4, 33, 9, 25, 32});
    logTable("REBEL_CLIENT", new String[]{"id", "username", "rebel_User_id", "ip", "version", "installation_guid", "state", "last_active_at"}, new int[]{3, 10, 15, 15, 15, 45, 8, 25});
    logTable("SEAT_RESERVATION", new String[]{"id", "rebel_User_id", "rebel_Client_id", "access_token_id", "is_active", "reserved_at", "updated_at"}, new int[]{4, 15, 15, 15, 10, 32, 32});
    logTable("ACCESS_GROUP", new String[]{"id", "name", "auth_Token", "is_active", "is_deleted", "license_Type"}, new int[]{3, 20, 50, 10, 10, 12});
    logTable("ACCESS_TOKEN", new String[]{"id", "group_id", "product", "is_active", "max_users", "created_at"}, new int[]{3, 9, 8, 10, 10, 25});
  }

  /**
   * Prints a whole table as a text grid: the name, a separator line, the header row, a separator
   * line, one row per database record, then a closing separator line.
   */
  private static void logTable(String tableName, String[] headers, int[] columnWidths) {
    // On a count mismatch the table is skipped entirely, with only a warning.
    if (headers.length != columnWidths.length) {
      LOG.warn("Header count is not equal to table column count");
      return;
    }
    StringBuilder sb = new StringBuilder();
    sb.append(tableName).append("\n");
    String format = getRowFormat(columnWidths);
    String separatorLine = getSeparatorLine(columnWidths);
    sb.append(separatorLine);
    // The cast hands over the array as the varargs array itself, so each header fills one %s slot.
    String headerRow = String.format(format, (Object[]) headers);
    sb.append(headerRow);
    sb.append(separatorLine);
    // All columns of the table are selected, but only those named in headers are read, via
    // getString on each row.
    List<SqlRow> rows = Ebean.createSqlQuery("Select * from " + tableName).findList();
    for (SqlRow row : rows) {
      String[] cols = new String[headers.length];
      for (int i = 0; i < cols.length; i++) {
        cols[i] = row.getString(headers[i]);
      }
      sb.append(String.format(format, (Object[]) cols));
    }
    sb.append(separatorLine);
    LOG.info("\n" + sb.toString());
  }

  /**
   * For widths {4, 18} this produces "| %-4s| %-18s|\n"; each cell is left-aligned and padded to
   * at least its width.
   */
  private static String getRowFormat(int[] columnWidths) {
    StringBuilder sb = new StringBuilder();
    for (int width : columnWidths) {
      sb.append("| %-").append(width).append("s");
    }
    sb.append("|\n");
    return sb.toString();
  }

  /**
   * Sizes a dash line to the row width. Each column adds "| " plus its width, and the closing "|"
   * adds one more.
   */
  private static String getSeparatorLine(int[] columnWidths) {
    int sum = 0;
    for (int width : columnWidths) {
      sum += width;
    }
    String separatorLine = "-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------";
    // For widths {4, 18, 32, 10, 32} the sum is 96, plus 1, plus 10, giving 107 dashes. The total
    // must not exceed the literal's length, or substring throws StringIndexOutOfBoundsException.
    return separatorLine.substring(0, sum + 1 + 2 * columnWidths.length) + "\n";
  }

  /**
   * Shows "?" when no size is available; otherwise whole megabytes with grouping.
   */
  private static String getDatabaseSize() {
    Long size = MiscUtil.configFileSize();
    if (size == null) {
      return "?";
    }
    long inMB = size / BYTES_PER_MB;
    return NUMBER_FORMAT.format(inMB) + " MB";
  }

  /**
   * Leading and trailing zero units are kept, so 3,661,000 ms reads "0 days 1 hour 1 minute 1
   * second".
   */
  private static String getUptime() {
    long uptime = ManagementFactory.getRuntimeMXBean().getUptime();
    return DurationFormatUtils.formatDurationWords(uptime, false, false);
  }

  private static int getThreadCount() {
    return ManagementFactory.getThreadMXBean().getThreadCount();
  }

  private static int getDaemonThreadCount() {
    return ManagementFactory.getThreadMXBean().getDaemonThreadCount();
  }

  /**
   * The US locale keeps "." as the decimal mark; a getter that could not be read shows as -1.000.
   */
  private static String getOsLoadInfo() {
    return String.format(Locale.US, "OS load info, process: %.3f, system: %.3f",
        getProcessCpuLoad(), getSystemCpuLoad());
  }

  private static double getProcessCpuLoad() {
    return invokeLoadGetter("getProcessCpuLoad");
  }

  private static double getSystemCpuLoad() {
    return invokeLoadGetter("getSystemCpuLoad");
  }

  /**
   * Invokes the named getter of the com.sun.management OperatingSystemMXBean via reflection.
   *
   * @param methodName
   * @return the value of the method or -1.0 if it could not be invoked
   */
  private static double invokeLoadGetter(String methodName) {
    try {
      java.lang.management.OperatingSystemMXBean osMBean = ManagementFactory.getOperatingSystemMXBean();
      // Both getters are looked up on the com.sun.management interface and invoked reflectively on
      // the platform bean returned by ManagementFactory.
      Method m = OperatingSystemMXBean.class.getMethod(methodName);
      Object value = m.invoke(osMBean);
      // If the bean lacks the method, invoke rejects it, or the result is not a Double, the
      // exception is caught below and -1.0 is returned.
      return ((Double) value).doubleValue();
    } catch (Exception e) {
      LOG.debug("Unable to get load info: {}, {}", e.getClass(), e.getMessage());
      return -1.0D;
    }
  }

  /**
   * Returns the same report text that run discards.
   */
  @Override
  public Object call() {
    return logServerStatus();
  }
}
