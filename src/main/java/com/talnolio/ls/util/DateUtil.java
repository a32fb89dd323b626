/*
 * Formats and parses java.util.Date values with fixed US-locale patterns, and does small date
 * arithmetic such as comparing two dates and counting minutes to the weekly Sunday 3:00 point.
 * Each call builds its own SimpleDateFormat.
 */
package com.talnolio.ls.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class DateUtil {

  private static final String YEAR_FORMAT        = "yyyy";
  private static final String MONTH_FORMAT       = "yyyy-MM";
  private static final String DAY_FORMAT         = "yyyy-MM-dd";

  private static final String LONG_DATE_FORMAT      = "MMMMM d, yyyy";
  private static final String LONG_DATE_TIME_FORMAT = "MMMMM d, yyyy HH:mm";
  static final String DATE_TIME_FORMAT         = "yyyy-MM-dd HH:mm:ss";
  static final String FILE_TIMESTAMP_FORMAT    = "yyyy-MM-dd_HH-mm-ss";
  public static final String NANO_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss.SSSSSSSSS";

  public static String formatLongDateTime(Date date) {
    return format(date, LONG_DATE_TIME_FORMAT);
  }

  public static String formatLongDate(Date date) {
    return format(date, LONG_DATE_FORMAT);
  }

  public static String formatIsoDate(Date date) {
    return format(date, DAY_FORMAT);
  }

  @Nullable
  public static String format(@Nullable Date date, String format) {
    if (date != null){
      SimpleDateFormat df = createFormat(format);
      return df.format(date);
    } else {
      return null;
    }
  }

  public static Date parseDateTime(@Nonnull String dateTimeStr) {
    return parse(dateTimeStr, DATE_TIME_FORMAT);
  }

  /**
   * An unparseable string throws a RuntimeException wrapping the ParseException, unlike
   * CalendarUtil, which returns null.
   */
  public static Date parse(@Nonnull String dateStr, String format) {
    SimpleDateFormat df = createFormat(format);
    try {
      return df.parse(dateStr);
    } catch (ParseException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * A fresh format per call is needed because SimpleDateFormat is not thread-safe. Locale.US keeps
   * month names in English whatever the JVM default is, and leniency lets out-of-range fields roll
   * over, so month 13 becomes January of the next year.
   */
  public static SimpleDateFormat createFormat(String pattern) {
    SimpleDateFormat df = new SimpleDateFormat(pattern, Locale.US);
    df.setLenient(true);
    return df;
  }

  public static boolean isWithinOneDay(Date d1, Date d2) {
    // The check is inclusive, so dates exactly 24 hours apart count as within one day; neither
    // date may be null.
    return Math.abs(d1.getTime() - d2.getTime()) <= TimeUnit.DAYS.toMillis(1L);
  }

  /**
   * @param d1 might be null
   * @param d2 might be null
   * @return earliest of d1 and d2, null if they are both null
   */
  @Nullable
  public static Date earlierOf(Date d1, Date d2) {
    return d1 == null ? d2 : d2 == null ? d1 : (d1.before(d2) ? d1 : d2);
  }

  /**
   * Minutes from now until Sunday 3 AM of the current week.
   */
  public static int minutesUntilNextWindow() {
    // Joda numbers Monday 1 through Sunday 7, so days runs from 0 to 6. Wednesday 10:15 gives 4
    // days, -7 hours and 15 minutes, so 5760 - 420 - 15 = 5325. On Sunday after 3:00 the result is
    // negative.
    DateTime now = DateTime.now();
    int days = DateTimeConstants.SUNDAY - now.getDayOfWeek();
    int hours = 3 - now.getHourOfDay();
    int mins = now.getMinuteOfHour();
    return (int) (TimeUnit.DAYS.toMinutes(days) + TimeUnit.HOURS.toMinutes(hours) - mins);
  }
}
