/*
 * Counts, per access token, how many distinct users were active in an hourly window, and merges
 * those counts into seats_sample. Floating leases and managed seat reservations are counted
 * separately. A single shared instance holds the current float and managed window bounds and skip
 * flags. sample() first recomputes both windows from the last stored sample and the source tables,
 * then runs each non-skipped sampler followed by total-row creation for that same window. run and
 * call both go through executeSampling, and the job reschedules itself while it is still catching
 * up.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.talnolio.ls.Global;
import com.talnolio.ls.dto.SamplerTimeWindowDto;
import com.talnolio.ls.dto.UnSampledDataTimeWindowDto;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.service.SamplerTimeWindowCalculator;
import com.talnolio.ls.service.TotalRowsCreatorService;
import com.talnolio.ls.util.CalendarUtil;
import com.talnolio.ls.util.StopWatchUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import models.AccessToken;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.Play;
import play.core.enhancers.PropertiesEnhancer;

/**
 * Calculates and stores the number of active users per access token into seats_sample.
 */
public class SeatsSamplerJob implements Runnable, Callable {

  /**
   * Eager singleton; the window fields and skip flags are instance state seen by every getInstance
   * caller, and sample() overwrites them on each run before reading them.
   */
  private static final SeatsSamplerJob instance = new SeatsSamplerJob();
  private static final Logger log = LoggerFactory.getLogger(SeatsSamplerJob.class);

  /**
   * Window bounds written through the setters by updateFloatWindow and updateManagedWindow, then
   * read by sample and rescheduleIfIncomplete.
   */
  public Date floatStart;
  public Date floatEnd;
  public Date managedStart;
  public Date managedEnd;
  /**
   * Copied from SamplerTimeWindowDto.skip; when true, the matching sampler and its total rows are
   * not run and its end time is not checked for rescheduling.
   */
  private boolean floatSkipped;
  private boolean managedSkipped;
  private final TotalRowsCreatorService totalRowsCreator = TotalRowsCreatorService.getInstance();

  private SeatsSamplerJob() {
  }

  public static SeatsSamplerJob getInstance() {
    return instance;
  }

  /**
   * Reflects only the float window computed by the most recent sample run.
   */
  public boolean isFloatSkipped() {
    return floatSkipped;
  }

  /**
   * Finds the interval of time that has never been sampled for managed active users.
   */
  private UnSampledDataTimeWindowDto getManagedUnsampledWindow() {
    // Token ids of managed licences, so the maximum sample time is taken only over managed rows in
    // seats_sample.
    List<Long> includeIds = new ArrayList<>();
    for (AccessToken accessToken : AccessToken.all(LicenseType.LS_MANAGED)) {
      includeIds.add(accessToken.id);
    }

    SqlRow maxRow = Ebean.createSqlQuery("SELECT MAX(created_at) AS lastSampleTime FROM seats_sample WHERE token_id IN (:includeIds)")
        .setParameter("includeIds", includeIds).findUnique();
    Timestamp lastSampleTimestamp = maxRow.getTimestamp("lastSampleTime");

    // No managed sample stored yet, so the window starts from the earliest seat reservation; this
    // can still be null when there are no reservations.
    if (lastSampleTimestamp == null) {
      SqlRow minRow = Ebean.createSqlQuery("select min(reserved_at) as lastSampleTime from seat_reservation").findUnique();
      lastSampleTimestamp = minRow.getTimestamp("lastSampleTime");
    }

    Calendar lastSampleTime = CalendarUtil.toCalendar(lastSampleTimestamp);
    if (lastSampleTime != null) {
      lastSampleTime = CalendarUtil.truncateToHour(lastSampleTime);
    }

    // The unsampled window always ends at the current time; the start may be null and is passed on
    // as is.
    return new UnSampledDataTimeWindowDto(lastSampleTime, Calendar.getInstance());
  }

  /**
   * Finds the interval of time that has never been sampled for floating active users.
   */
  public UnSampledDataTimeWindowDto getFloatUnsampledWindow() {
    List<Long> includeIds = new ArrayList<>();
    for (AccessToken accessToken : AccessToken.all(LicenseType.LS_FLOATING)) {
      includeIds.add(accessToken.id);
    }

    SqlRow maxRow = Ebean.createSqlQuery("SELECT MAX(created_at) AS lastSampleTime FROM seats_sample WHERE token_id IN (:includeIds)")
        .setParameter("includeIds", includeIds).findUnique();
    Timestamp lastSampleTimestamp = maxRow.getTimestamp("lastSampleTime");
    Calendar lastSampleTime = CalendarUtil.toCalendar(lastSampleTimestamp);
    Calendar minCreated = null;
    if (lastSampleTime != null) {
      // Cloned so lastSampleTime keeps its own value for the comparison below, whatever
      // truncateToHour does to its argument.
      minCreated = CalendarUtil.truncateToHour((Calendar) lastSampleTime.clone());
    }

    // With a null start (no floating sample yet) the IS NULL branch admits every floating lease;
    // otherwise only leases updated since the start, or offline leases still valid after it. The
    // row gives the earliest creation, latest update and latest offline validity among them.
    SqlRow minRow = Ebean.createSqlQuery(
        "SELECT MIN(l.created_at) as minimumCreatedTime, MAX(l.updated_at) as latestUpdateTime, MAX(l.valid_until) AS latestOfflineTokenEnd " +
            " FROM lease l " +
            " JOIN access_token at ON at.id = l.token_id " +
            "  JOIN access_group ag ON ag.id = at.group_id " +
            " WHERE ag.license_type = :license_type" +
            " AND " +
            " (l.updated_at >= :startOfPotentiallyUnsampledData OR " +
            "   :startOfPotentiallyUnsampledData IS NULL OR " +
            "   (l.offline = 1 AND l.valid_until >= :startOfPotentiallyUnsampledData))")
        .setParameter("startOfPotentiallyUnsampledData", CalendarUtil.toDate(minCreated))
        .setParameter("license_type", LicenseType.LS_FLOATING.getCode()).findUnique();

    // Candidate start is the earliest matching lease creation; it is null when no lease matched.
    minCreated = CalendarUtil.truncateToHour(CalendarUtil.toCalendar(minRow.getTimestamp("minimumCreatedTime")));
    if (minCreated != null) {
      // If the last sample is at or after that creation, start from the last sample so finished
      // hours are not redone; e.g. a lease created 09:00 with last sample 12:00 gives start 12:00.
      if (lastSampleTime != null && (lastSampleTime.after(minCreated) || lastSampleTime.equals(minCreated))) {
        minCreated = (Calendar) lastSampleTime.clone();
      }
    }
    /*
     check if there are leases updated before the end of the last leasing interval, e.g. calculate new intervals if there have
     been updates to previous floating leases (e.g. disconnect, updatedAt!)
     or only take offlined tokens
    */
    Calendar maxUpdated = CalendarUtil.laterOf(CalendarUtil.toCalendar(minRow.getTimestamp("latestUpdateTime")),
        CalendarUtil.toCalendar(minRow.getTimestamp("latestOfflineTokenEnd")));

    // The end may be null when no lease matched; SamplerTimeWindowCalculator decides the final
    // bounds and the skip flag.
    return new UnSampledDataTimeWindowDto(minCreated, maxUpdated);
  }

  @Override
  public void run() {
    executeSampling();
  }

  public Integer executeSampling() {
    // Returns whatever SamplerTransaction produces for Ebean.execute; run() discards it, while
    // call() returns it.
    return Ebean.execute(new SamplerTransaction(this));
  }

  /**
   * Executed inside transaction
   */
  final Integer sample() {
    log.info("Running SeatsSamplerJob");
    StopWatch watch = StopWatchUtil.startNew();
    // Both windows are computed before any rows are merged.
    updateFloatWindow();
    updateManagedWindow();

    int updatedFloating = 0;
    int updatedManaged = 0;
    if (!floatSkipped) {
      updatedFloating = sampleFloat(getFloatStart(), getFloatEnd());
      // Total rows are built for exactly the window just sampled, after its per-token rows exist.
      totalRowsCreator.createTotalRows(getFloatStart(), getFloatEnd());
    }
    else {
      log.debug("Skipping floating SeatsSampler (there seems to be no new data to sample).");
    }

    if (!managedSkipped) {
      updatedManaged = sampleManaged(getManagedStart(), getManagedEnd());
      totalRowsCreator.createTotalRows(getManagedStart(), getManagedEnd());
    }
    else {
      log.debug("Skipping managed SeatsSampler (there seems to be no new data to sample).");
    }
    final long msDiff = StopWatchUtil.elapsedMillis(watch);
    log.info("SeatsSamplerJob completed in {} ms; inserted {} float rows; inserted {} managed rows", msDiff, updatedFloating, updatedManaged);

    // Runs after both samplers, so every non-skipped end time has been set.
    rescheduleIfIncomplete(updatedFloating, updatedManaged);

    return updatedFloating + updatedManaged;
  }

  /**
   * Should only be called when sampler job end time has been set
   */
  private void rescheduleIfIncomplete(int updatedFloating, int updatedManaged) {

    // Rescheduling needs both progress and lag; without the progress check, a window that produces
    // no rows would reschedule every five minutes forever.
    boolean updatedRecords = updatedFloating > 0 || updatedManaged > 0;
    // && binds tighter than ||, so each skip flag is paired only with its own end time.
    boolean anyIntervalIncomplete =
        (!floatSkipped && !isSampledRecently(getFloatEnd()) || (!managedSkipped && !isSampledRecently(getManagedEnd())));

    if (updatedRecords && anyIntervalIncomplete && !Play.isTest()) {
      log.info("Seats samples are not calculated fully, continuing...");
      // Passes this as the Callable, so the rerun goes through call() and executeSampling again.
      Global.scheduleCallable(this, 5, TimeUnit.MINUTES);
    }
  }

  /*
   * Is this sample close enough to the now so that sampling is seen as done
   */
  private boolean isSampledRecently(Date d) {
    // e.g. end 10:00: at 10:59 the difference is 59 minutes, toHours gives 0, so the end counts as
    // recent; at 11:00 it gives 1, so it does not. An end in the future gives a negative
    // difference and also counts as recent.
    final long msDiffFromNow = System.currentTimeMillis() - d.getTime();
    final long hours = TimeUnit.MILLISECONDS.toHours(msDiffFromNow);
    return hours < 1;
  }

  private void updateManagedWindow() {
    // The current time is the reference against which the calculator bounds the window.
    SamplerTimeWindowDto windowDto = SamplerTimeWindowCalculator.calculate(getManagedUnsampledWindow(), Calendar.getInstance());
    setManagedStart(windowDto.start);
    setManagedEnd(windowDto.end);
    managedSkipped = windowDto.skip;
  }

  private void updateFloatWindow() {
    SamplerTimeWindowDto windowDto = SamplerTimeWindowCalculator.calculate(getFloatUnsampledWindow(), Calendar.getInstance());
    setFloatStart(windowDto.start);
    setFloatEnd(windowDto.end);
    floatSkipped = windowDto.skip;
  }

  private int sampleFloat(Date samplingFloatStartTime, Date samplingFloatEndTime) {
    log.info("Running the SeatsSamplerJob float sampler (samplingFloatStartTime = {}, samplingFloatEndTime = {})",
        samplingFloatStartTime, samplingFloatEndTime);
    // Each row is stamped with the window end. Under MERGE with KEY (created_at, token_id, value),
    // rerunning a window with the same count matches the existing row instead of adding one, while
    // a different count for the same time and token adds another row. A lease counts if it was
    // created before the end and meets one of the three conditions below.
    final String query =
        "MERGE INTO seats_sample (created_at, token_id, value, interval)" +
            " KEY (created_at, token_id, value)" +
            " SELECT :samplingFloatEndTime as sample_record_time, l.token_id, COUNT(DISTINCT l.rebel_id), :interval" +
            "   FROM lease l" +
            "   JOIN access_token at ON at.id = l.token_id" +
            "   JOIN access_group ag ON ag.id = at.group_id" +
            " WHERE ag.license_type = :license_type" +
            "   AND " +
            " l.created_at < :samplingFloatEndTime" +
            "  AND ((l.updated_at >= :samplingFloatStartTime) OR " + // Include leases that have been updated within the interval (e.g. offlined)
            "   (l.expired = 0 AND l.offline = 1) OR " +    // Only take offlined leases that are not expired
            "    (l.expired = 1 AND l.valid_until > :samplingFloatStartTime)) " + // Expired leases that were active through this interval
            "GROUP BY l.token_id, sample_record_time ";
    return Ebean.createSqlUpdate(query)
        .setAutoTableMod(false)
        .setParameter("samplingFloatStartTime", samplingFloatStartTime)
        .setParameter("samplingFloatEndTime", samplingFloatEndTime)
        .setParameter("interval", Calendar.HOUR_OF_DAY)
        .setParameter("license_type", LicenseType.LS_FLOATING.getCode()).execute();
  }

  /**
   * Counts every token with active reservations, with no licence type filter. Users deleted before
   * the start, or deleted but still marked active, are excluded. Grouping is by token only because
   * the record time is the constant end.
   */
  private int sampleManaged(Date start, Date end) {
    log.info("Running the SeatsSamplerJob managed sampler (start = {}, end = {})", start, end);
    // count of distinct active rebel users that have been allocated at least one seat and were created before the sample time
    // only users active within this interval are sampled
    final String query =
        "MERGE INTO seats_sample" +
            " (created_at, token_id, value, interval) KEY (created_at, token_id, value)" +
            " SELECT :end as sample_record_time, sr.access_token_id as access_token_id, COUNT(DISTINCT rc.rebel_user_id), :interval" +
            "   FROM seat_reservation sr" +
            "   JOIN rebel_client rc ON rc.id = sr.rebel_client_id" +
            "   JOIN rebel_user ru ON ru.id = rc.rebel_user_id" +
            " WHERE ru.created_at < :end" +
            "   AND sr.is_active = true" +
            "   AND (ru.deleted_at is null OR " + // user is active indefinitely
            "(ru.deleted_at > :start AND ru.is_active = false))" + // user was deactivated after interval start
            " GROUP BY access_token_id ";

    return Ebean.createSqlUpdate(query)
        .setAutoTableMod(false)
        .setParameter("end", end)
        .setParameter("start", start)
        .setParameter("interval", Calendar.HOUR_OF_DAY).execute();
  }

  @Override
  public Object call() {
    // Returns the Integer count as Object, which is what the reschedule path hands to
    // Global.scheduleCallable.
    return executeSampling();
  }

  /**
   * The public fields are also written through these accessors by updateFloatWindow and
   * updateManagedWindow.
   */
  @PropertiesEnhancer.GeneratedAccessor
  public Date getFloatStart() {
    return floatStart;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setFloatStart(Date floatStart) {
    this.floatStart = floatStart;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public Date getFloatEnd() {
    return floatEnd;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setFloatEnd(Date floatEnd) {
    this.floatEnd = floatEnd;
  }

  /**
   * The managed bounds are read by sample() and by rescheduleIfIncomplete for the lag check.
   */
  @PropertiesEnhancer.GeneratedAccessor
  public Date getManagedStart() {
    return managedStart;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setManagedStart(Date managedStart) {
    this.managedStart = managedStart;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public Date getManagedEnd() {
    return managedEnd;
  }

  @PropertiesEnhancer.GeneratedAccessor
  public void setManagedEnd(Date managedEnd) {
    this.managedEnd = managedEnd;
  }

}
