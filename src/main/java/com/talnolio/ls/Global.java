/*
 * Hooks the License Server into the Play application lifecycle. beforeStart sets an Ebean system
 * property and logs the database locations. onStart logs the environment, migrates data, removes
 * duplicate seats, adds default data and, outside test mode, schedules the background jobs. onStop
 * shuts the scheduler down. All jobs share one single-threaded scheduled executor, so they never
 * run concurrently and a long job delays the others; the static helpers reach that executor
 * through the running application's Global instance. onRequest applies IP subnet restrictions and
 * redirects to activation until activation is ready, and custom handlers render not-found and
 * error pages.
 */
package com.talnolio.ls;

import static java.util.concurrent.TimeUnit.DAYS;
import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;
import static java.util.concurrent.TimeUnit.SECONDS;

import com.talnolio.ls.commons.ActivationStore;
import com.talnolio.ls.commons.DefaultData;
import com.talnolio.ls.commons.Version;
import com.talnolio.ls.dto.reporting.IdentifyEvent;
import com.talnolio.ls.dto.reporting.ReportMessage;
import com.talnolio.ls.filters.FilteringCsrfFilter;
import com.talnolio.ls.filters.KeepAliveFilter;
import com.talnolio.ls.filters.LoggingFilter;
import com.talnolio.ls.jobs.BulkStatisticsSamplerJob;
import com.talnolio.ls.jobs.DataMigratorJob;
import com.talnolio.ls.jobs.DataPurgerJob;
import com.talnolio.ls.jobs.DatabaseBackupJob;
import com.talnolio.ls.jobs.EventMessengerJob;
import com.talnolio.ls.jobs.ExpiringLicenseMailerJob;
import com.talnolio.ls.jobs.IdentifyAndStatsEventMessengerJob;
import com.talnolio.ls.jobs.LatestVersionCheckerJob;
import com.talnolio.ls.jobs.LeaseExpiratorJob;
import com.talnolio.ls.jobs.LicenseInvalidatorJob;
import com.talnolio.ls.jobs.OldJavaNotifierJob;
import com.talnolio.ls.jobs.RebelSuiteSeatOptimizationForLicense;
import com.talnolio.ls.jobs.RebelUserStatisticsAggregatorJob;
import com.talnolio.ls.jobs.RedeploysSamplerJob;
import com.talnolio.ls.jobs.SampleAggregatorJob;
import com.talnolio.ls.jobs.SeatReservationDeactivatorJob;
import com.talnolio.ls.jobs.SeatsSamplerJob;
import com.talnolio.ls.jobs.ServerStatusLoggerJob;
import com.talnolio.ls.util.CalendarUtil;
import com.talnolio.ls.util.DateUtil;
import com.talnolio.ls.util.IpUtil;
import com.talnolio.ls.util.NetworkUtil;
import com.talnolio.ls.util.SeatReservationUtil;
import com.talnolio.ls.util.VerboseCallable;
import com.talnolio.ls.util.VerboseRunnable;

import controllers.Activation;

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import models.AccessGroup;
import models.InternalStorage;
import models.License;
import models.SeatPoolType;
import models.Setting;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.Application;
import play.GlobalSettings;
import play.Play;
import play.api.mvc.EssentialFilter;
import play.api.mvc.Session$;
import play.core.j.JavaGlobalSettingsAdapter;
import play.filters.headers.SecurityHeadersFilter;
import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.Results;

import views.html.actionNotFound;
import views.html.error;
import views.html.tokens.tokenNotFound;

public class Global extends GlobalSettings implements Constants {

  final static Logger logger = LoggerFactory.getLogger(Global.class);

  /**
   * Every job scheduled here or through scheduleRunnable and scheduleCallable runs on this single
   * thread.
   */
  private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

  public Global() {
    logger.debug("Created instance of Global");
  }

  @Override
  public void beforeStart(Application application) {
    logger.debug("Global beforeStart");
    // Ebean ends a transaction that made no entity change with a rollback, and the jobs' raw SQL
    // updates (setAutoTableMod(false)) count as no change; read before the Ebean plugin starts.
    System.setProperty("ebean.transaction.onqueryonly", "COMMIT");
    // The property must be set here, before the Ebean plugin starts, because it is read at that
    // point.
    logger.info("Data directory = {}", application.configuration().getString(dataDirKey));
    logger.info("Database full url = {}", application.configuration().getString(dbDefaultUrlKey));
  }

  /**
   * Main Play application entrypoint.
   */
  @Override
  public void onStart(Application application) {
    logger.info("Starting License Server {} (commit: {}) application in {} mode (LS GUID {}). Working dir: '{}'", Version.getVersion(), Version.getCommit(), getPlayMode(), InternalStorage.getLsGuid(), getWorkingDirPath());
    logger.info("System properties: \n{}", getSystemPropertiesText());
    logger.info("Current command: {}", getJvmInputArguments());

    // Migration runs before duplicate cleanup and default data, so those steps work on
    // already-migrated data.
    new DataMigratorJob().migrate();

    cleanupDuplicateEntries();

    DefaultData.addDefaultData();

    // In test mode no background jobs are scheduled, so tests do not see data changed in the
    // background.
    if (!Play.isTest()) {
      scheduleJobs();
    }
  }

  private void cleanupDuplicateEntries() {
    int n = SeatReservationUtil.removeDuplicateSeats();
    logger.debug("Removing duplicate entries finished, nr removed: {}", n);
    // The activation time is refreshed only when an activation already exists.
    if (ActivationStore.hasActivation()) {
      InternalStorage.updateActivationTime();
    }
  }

  private String getSystemPropertiesText() {
    // These long path values and the line separator are left out of the one-property-per-line
    // dump; the TreeSet sorts the remaining keys alphabetically.
    Set<String> propNames = new HashSet<String>(Arrays.asList("java.class.path", "java.library.path", "line.separator", "sun.boot.class.path"));
    StringBuilder sb = new StringBuilder();
    for (String key : new TreeSet<String>(System.getProperties().stringPropertyNames())) {
      if (propNames.contains(key)) {
        continue;
      }
      sb.append(key).append("=").append(System.getProperty(key)).append("\n");
    }
    return sb.toString();
  }

  private String getWorkingDirPath() {
    File dir = new File(".").getAbsoluteFile();
    try {
      // If canonicalization fails, the absolute but uncanonicalized path is logged instead.
      dir = dir.getCanonicalFile();
    } catch (IOException e) {
      logger.info("File resoling failed", e);
    }
    return dir.getPath();
  }

  private List<String> getJvmInputArguments() {
    RuntimeMXBean runtimeMxBean = ManagementFactory.getRuntimeMXBean();
    return runtimeMxBean.getInputArguments();
  }

  @Override
  public void onStop(Application application) {
    logger.warn("License Server application is shutting down ..");

    shutdownScheduler();

    logger.warn("Play! shutdown actions are complete. HOLD ON FOR A COUPLE OF SECONDS WHILE THE DATABASE IS BEING COMPACTED!");
  }

  private void shutdownScheduler() {
    // shutdownNow interrupts the running job and discards queued ones; the method then waits up to
    // 60 seconds for it to stop, and if interrupted it restores the thread's interrupt flag.
    scheduler.shutdownNow();
    try {
      scheduler.awaitTermination(60, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      logger.warn("Interrupted", e);
      Thread.currentThread().interrupt();
    }
  }

  @Override
  public Action onRequest(Http.Request request, Method actionMethod) {
    logger.debug("onRequest [{}] from IP {}", request, request.remoteAddress());
    // The address is normalized before the local-host and subnet checks compare it.
    String ip = IpUtil.normalizeAddress(request.remoteAddress());
    List subnets = Setting.getIpRestrictionSubnets();
    if (!NetworkUtil.anyHostIsLocal(ip) && !subnets.isEmpty() &&
      !request.uri().startsWith("/api/") && !request.uri().startsWith("/jrebel/") &&
      !IpUtil.isInSubnets(ip, subnets)) {
      return new ForbiddenIpAction(this);
    }
    // The IP check runs first. After it, until activation is ready, every request is redirected to
    // activation except paths containing "shutdown" and actions of the Activation controller.
    if (!request.path().contains("shutdown")
            // Activation must be reachable.
            && !actionMethod.getDeclaringClass().equals(Activation.class)
            && !ActivationStore.isReady()) {
      return new RedirectToActivationAction(this);
    }
    return super.onRequest(request, actionMethod);
  }

  @Override
  public F.Promise<Result> onHandlerNotFound(Http.RequestHeader rh) {
    String relativePath = getRelativePath(rh.path());
    // A path that matches an access group token gets a 200 response with the token page instead of
    // a 404.
    AccessGroup ag = AccessGroup.findByToken(relativePath);
    if (ag != null) {
      return F.Promise.<Result>pure(Results.ok(tokenNotFound.render(rh)));
     }
    return F.Promise.<Result>pure(Results.notFound(actionNotFound.render(rh)));
  }

  @Override
  public F.Promise<Result> onError(Http.RequestHeader rh, Throwable t) {
    String relativePath = getRelativePath(rh.path());
    // The relative path has its leading slash removed
    if (relativePath == null || !(relativePath.startsWith("agent") || relativePath.startsWith("jrebel"))) {
      return F.Promise.<Result>pure(Results.internalServerError(error.render(rh, t)));
    }
    return super.onError(rh, t);
  }

  public static Logger getPerformanceLogger() {
    // The logger is looked up by name on each call rather than held in a field.
    return LoggerFactory.getLogger("rebel.ls2.performance");
  }

  private void scheduleJobs() {
    // Each Timeouts gives the delay before the first run and the delay between runs.
    scheduleFixedDelayJob(LicenseInvalidatorJob.getInstance(), new Timeouts(0, MINUTES, 30, MINUTES));
    scheduleFixedDelayJob(LeaseExpiratorJob.getInstance(), new Timeouts(0, MINUTES, 1, MINUTES));

    if (!Configuration.isChartsJobsDisabled()) {

      // This is the time until the next full hour. At 10:42:30, adding an hour gives 11:42:30,
      // truncation gives 11:00:00, and the result is 1,050,000 ms.
      long firstRunMillis = DateUtils.truncate(DateUtils.addHours(new Date(), 1), Calendar.HOUR_OF_DAY).getTime() - System.currentTimeMillis();

      long firstRunSeatsWaitMillis = MINUTES.toMillis(3);
      long firstRunSampleAggWaitMillis = MINUTES.toMillis(10);
      long delayNextHourlyRunsMillis = HOURS.toMillis(1);

      // The seats sampler runs 3 minutes past each hour and the aggregator 10 minutes past, so
      // each aggregation follows that hour's sample.
      long firstRunSeatsMillis = firstRunMillis + firstRunSeatsWaitMillis;

      long firstRunSampleAggMillis = firstRunMillis + firstRunSampleAggWaitMillis;

      Calendar cal = Calendar.getInstance();
      // The int cast is safe because the delay is at most about 70 minutes.
      cal.add(Calendar.MILLISECOND, (int) firstRunSeatsMillis);
      logger.info("ChartsJobs ( next fixed rate SeatsSamplerJob execution start = {}, delay millis = {})", CalendarUtil.formatDateTime(cal), firstRunSeatsMillis);

      cal = Calendar.getInstance();
      cal.add(Calendar.MILLISECOND, (int) firstRunSampleAggMillis);
      logger.info("ChartsJobs ( next fixed rate SampleAggregatorJob execution start = {}, delay millis = {})", CalendarUtil.formatDateTime(cal), firstRunSampleAggMillis);

      final Runnable seatsSamplerJob = new VerboseRunnable(SeatsSamplerJob.getInstance());
      scheduler.scheduleAtFixedRate(seatsSamplerJob, firstRunSeatsMillis, delayNextHourlyRunsMillis, MILLISECONDS);

      final Runnable sampleAggregatorJob = new VerboseRunnable(SampleAggregatorJob.getInstance());
      scheduler.scheduleAtFixedRate(sampleAggregatorJob, firstRunSampleAggMillis, delayNextHourlyRunsMillis, MILLISECONDS);

      // An extra one-shot run is added only when the first hourly run is farther away than the
      // wait. At 10:42:30 the 17.5-minute gap is over 3 minutes, so the sampler also runs 3
      // minutes after startup; at 10:58 the 2-minute gap adds nothing.
      if (firstRunMillis > firstRunSeatsWaitMillis) {
        cal = Calendar.getInstance();
        cal.add(Calendar.MILLISECOND, (int) firstRunSeatsWaitMillis);
        logger.info("ChartsJobs ( next SeatsSamplerJob execution start = {}, delay millis = {})", CalendarUtil.formatDateTime(cal), firstRunSeatsWaitMillis);
        // scheduleRunnable goes through getInstance, so it reaches this object's scheduler only
        // when it is the running application's global.
        scheduleRunnable(seatsSamplerJob, firstRunSeatsWaitMillis, MILLISECONDS);
      }
      if (firstRunMillis > firstRunSampleAggWaitMillis) {
        cal = Calendar.getInstance();
        cal.add(Calendar.MILLISECOND, (int) firstRunSampleAggWaitMillis);
        logger.info("ChartsJobs ( next SampleAggregatorJob execution start = {}, delay millis = {})", CalendarUtil.formatDateTime(cal), firstRunSampleAggWaitMillis);
        scheduleRunnable(sampleAggregatorJob, firstRunSampleAggWaitMillis, MILLISECONDS);
      }
      scheduleFixedDelayJob(new BulkStatisticsSamplerJob(), new Timeouts(1, MINUTES, 10, MINUTES));
      scheduleFixedDelayJob(new RedeploysSamplerJob(), new Timeouts(2, MINUTES, 10, MINUTES));
    } else {
      logger.warn("WARNING!! You are running with the background jobs preparing data for statistics charts DISABLED! Charts will not be able to show you the new usage data!");
    }
    scheduleFixedDelayJob(DataPurgerJob.getInstance(), new Timeouts(5, MINUTES, 15, MINUTES));
    scheduleFixedDelayJob(new LatestVersionCheckerJob(), new Timeouts(0, MINUTES, 1, DAYS));
    scheduleFixedDelayJob(ServerStatusLoggerJob.getInstance(), getServerStatusLoggerSchedule());
    // One mailer job is scheduled for each seat pool type.
    for (SeatPoolType spt : SeatPoolType.values()) {
      scheduleFixedDelayJob(new ExpiringLicenseMailerJob(spt), new Timeouts(1, MINUTES, 4, HOURS));
    }

    scheduleFixedDelayJob(new IdentifyAndStatsEventMessengerJob(), new Timeouts(30, MINUTES, 1, DAYS));

    // The deactivator is scheduled only when its key file validates.
    if (SeatReservationDeactivatorJob.hasValidKey()) {
      logger.info("Found valid seats-cleanup.key in the License Server root, enabling the automatic old-seat-deactivator job!");
      scheduleFixedDelayJob(SeatReservationDeactivatorJob.getInstance(), new Timeouts(0, MINUTES, 1, DAYS));
    }

    if (Configuration.isBackupEnabled()) {
      // Fixed rate keeps the weekly backups aligned to the first window from DateUtil, whereas a
      // fixed delay would drift by each backup's duration.
      scheduleFixedRateJob(DatabaseBackupJob.getInstance(), new Timeouts(DateUtil.minutesUntilNextWindow(), MINUTES, 7, DAYS));
    }
    if (!Configuration.isChartsJobsDisabled()) {
      scheduleFixedDelayJob(RebelUserStatisticsAggregatorJob.getInstance(), new Timeouts(1, MINUTES, 1, HOURS));
    }

    optimizeRebelSuiteLicenses();

    if (OldJavaNotifierJob.shouldCheckJavaVersion()) {
      // The testing property shortens the first delay from 20 minutes to 20 seconds; the daily
      // repeat stays the same.
      boolean testing = Boolean.getBoolean("rebel.ls.test.fast-old-java-warning");
      TimeUnit unit = testing ? SECONDS : MINUTES;
      scheduleFixedDelayJob(new OldJavaNotifierJob(), new Timeouts(20, unit, 1, DAYS));
    }
  }

  private void scheduleFixedDelayJob(Runnable job, Timeouts t) {
    // With a fixed delay, the next run starts the given time after the previous run ends.
    scheduler.scheduleWithFixedDelay(new VerboseRunnable(job), t.getFirstMillis(), t.getSecondMillis(), Timeouts.getUnit());
    logger.info("Scheduled {} ( first run in {} ms, then {} ms after each run )", job.getClass().getSimpleName(), t.getFirstMillis(), t.getSecondMillis());
  }

  private void scheduleFixedRateJob(Runnable job, Timeouts t) {
    // With a fixed rate, run starts are spaced by the period regardless of how long each run
    // takes.
    scheduler.scheduleAtFixedRate(new VerboseRunnable(job), t.getFirstMillis(), t.getSecondMillis(), Timeouts.getUnit());
    logger.info("Scheduled {} ( first run in {} ms, then every {} ms )", job.getClass().getSimpleName(), t.getFirstMillis(), t.getSecondMillis());
  }

  private Timeouts getServerStatusLoggerSchedule() {
    int minutes;
    // In dev mode status is logged every 5 minutes, otherwise hourly, with the first run 85
    // seconds after scheduling in both cases.
    if (Play.isDev()) {
      minutes = 5;
    } else {
      minutes = 60;
    }
    return new Timeouts(85, SECONDS, minutes, MINUTES);
  }

  public static void sendIdentifyEvent() {
    ReportMessage identifyMessage = new IdentifyEvent();
    sendReportMessage(identifyMessage);
  }

  public static void sendReportMessage(ReportMessage reportMessage) {
    // This does nothing when reporting is disallowed, including through the
    // rebel.ls.disableReporting property. Otherwise the message is sent 100 ms later on the
    // scheduler thread, so the caller does not wait for it.
    if (!Configuration.isAllowUsageReporting()) {
      return;
    }
    Runnable messageSender = new EventMessengerJob(reportMessage);
    scheduleRunnable(messageSender, 100, MILLISECONDS);
  }

  private void optimizeRebelSuiteLicenses() {
    List<License> licenses = License.findUnOptimizedRebelSuiteLicenses();
    for (License license : licenses) {
      scheduleLicenseOptimization(license);
    }
  }

  public static void scheduleLicenseOptimization(License license) {
    // Only RebelSuite licenses not yet optimized get a task.
    if (license.getSeatPoolType() != SeatPoolType.RebelSuite) {
      return;
    }
    if (license.isRebelSuiteOptimized()) {
      return;
    }
    // The delay runs until the license becomes valid, or is 0 if it already is; validFrom two
    // hours ahead gives 7,200,000 ms.
    long delay = Math.max(0, license.getValidFrom().getTime() - System.currentTimeMillis());
    scheduleRunnable(new RebelSuiteSeatOptimizationForLicense(), delay, MILLISECONDS);
  }

  private static String getPlayMode() {
    return play.api.Play.current().mode().toString();
  }

  /**
   * Strips the session path prefix and a leading slash from the given request path.
   * @param fullPath path of the request
   * @return relative path in the case of prefixed path, or original value in all other cases
   */
  @Nullable
  static String getRelativePath(@Nullable String fullPath) {
    // Null passes through unchanged.
    if (fullPath == null) {
      return null;
    }
    String sessionPath = Session$.MODULE$.path();
    // With session path "/ls", "/ls/agent/x" becomes "/agent/x" and then "agent/x"; a path without
    // the prefix keeps its value minus any leading slash.
    if (fullPath.startsWith(sessionPath)) {
      fullPath = fullPath.substring(sessionPath.length());
    }
    if (fullPath.startsWith("/")) {
      fullPath = fullPath.substring(1);
    }
    return fullPath;
  }

  public static Global getInstance() {
    // Unwraps the running application's Java global adapter to reach the Global instance and its
    // scheduler.
    return (Global) ((JavaGlobalSettingsAdapter) play.api.Play.current().global()).underlying();
  }

  private static ScheduledExecutorService getScheduler() {
    return getInstance().scheduler;
  }

  public static void scheduleRunnable(Runnable job, long delay, TimeUnit timeUnit) {
    // Jobs are wrapped before scheduling, as the instance scheduling methods do with
    // VerboseRunnable.
    getScheduler().schedule(VerboseRunnable.wrap(job), delay, timeUnit);
  }

  public static <V> ScheduledFuture<V> scheduleCallable(Callable<V> callable, long delay, TimeUnit timeUnit) {
    return getScheduler().schedule(VerboseCallable.wrap(callable), delay, timeUnit);
  }

  public static boolean isMetricsTestStorage() {
    // Checks run in order: any non-production mode, the system property, the environment variable,
    // then the activation email.
    if (!Play.isProd()) {
      return true;
    }
    if (Boolean.getBoolean("rebel.ls.metrics.use_test_storage")) {
      return true;
    }
    if (Boolean.parseBoolean(System.getenv("REBEL_LS_METRICS_USE_TEST_STORAGE"))) {
      return true;
    }
    return isInternalUser();
  }

  private static boolean isInternalUser() {
    // The result is false until activation is ready or when the email is blank; otherwise the
    // email is lower-cased with Locale.US so the domain check ignores case.
    if (!ActivationStore.isReady()) {
      return false;
    }
    String email = ActivationStore.getActivationData().getEmail();
    if (StringUtils.isBlank(email)) {
      return false;
    }
    email = email.toLowerCase(Locale.US);
    return email.contains("@vendor.example")
            || email.contains("@vendor-alt.example");
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends EssentialFilter> Class<T>[] filters() {
    // The filters are listed in the order Play composes them.
    return new Class[] {LoggingFilter.class,
                        KeepAliveFilter.class,
                        SecurityHeadersFilter.class,
                        FilteringCsrfFilter.class};
  }

}
