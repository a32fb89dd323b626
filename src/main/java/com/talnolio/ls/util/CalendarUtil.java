/*
 * Null-tolerant helpers around java.util.Calendar: converting to and from Date and epoch millis,
 * formatting and parsing with the patterns held in DateUtil, truncating, comparing and offsetting
 * from the current time. Most methods return null when given null rather than throwing. Calendars
 * built here come from Calendar.getInstance, so they use the JVM default time zone and locale.
 */
package com.talnolio.ls.util;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class CalendarUtil {
  private static final Logger log = LoggerFactory.getLogger(CalendarUtil.class);

  @Nullable
  public static String formatDateTime(@Nullable Calendar cal) {
    if (cal == null) {
      return null;
    }
    return DateUtil.format(cal.getTime(), DateUtil.DATE_TIME_FORMAT);
  }

  @Nullable
  public static String formatFileTimestamp(@Nullable Calendar cal) {
    if (cal == null) {
      return null;
    }
    return DateUtil.format(cal.getTime(), DateUtil.FILE_TIMESTAMP_FORMAT);
  }

  @Nullable
  public static Date toDate(@Nullable Calendar cal) {
    if (cal == null) {
      return null;
    }
    return cal.getTime();
  }

  @Nullable
  public static Calendar toCalendar(@Nullable Date date) {
    if (date == null) {
      return null;
    }
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    return cal;
  }

  @Nullable
  public static Long toMillis(@Nullable Calendar cal) {
    if (cal == null) {
      return null;
    }
    return cal.getTimeInMillis();
  }
  
  @Nullable
  public static Long dateToMillis(@Nullable Date date) {
    if (date == null) {
      return null;
    }
    return date.getTime();
  }

  /**
   * A null calendar gives the text "null", because String.valueOf receives a null Long.
   */
  public static String toMillisString(Calendar cal) {
    return String.valueOf(toMillis(cal));
  }

  /**
   * Reads the text in the default time zone with the "yyyy-MM-dd HH:mm:ss" pattern and returns
   * null when it does not match, where DateUtil.parse would throw.
   */
  @Nullable
  public static Calendar parseDateTime(@Nullable String dateStr) {
    if (dateStr == null) {
      return null;
    }

    try {
      Calendar cal = Calendar.getInstance();
      cal.setTime(DateUtils.parseDate(dateStr, DateUtil.DATE_TIME_FORMAT));
      return cal;
    } catch (ParseException e) {
      return null;
    }
  }

  @Nullable
  public static Calendar parseGmtDateTime(@Nullable String dateStr) {
    if (dateStr == null) {
      return null;
    }

    try {
      Calendar cal = Calendar.getInstance();
      // Appending " GMT" to the text and " z" to the pattern makes the fields be read as GMT
      // rather than the default zone; the returned Calendar holds that instant but shows it in the
      // default zone.
      cal.setTime(DateUtils.parseDate(dateStr + " GMT", DateUtil.DATE_TIME_FORMAT + " z"));
      return cal;
    } catch (ParseException e) {
      log.debug("Error parsing date!", e);
      return null;
    }
  }

  @Nullable
  public static Calendar truncateToMinute(@Nullable Calendar cal) {
    if (cal == null) {
      return null;
    }
    // DateUtils.truncate returns a new Calendar with the finer fields zeroed and leaves the
    // argument unchanged.
    return DateUtils.truncate(cal, Calendar.MINUTE);
  }

  @Nullable
  public static Calendar truncateToHour(@Nullable Calendar cal) {
    if (cal == null) {
      return null;
    }
    return DateUtils.truncate(cal, Calendar.HOUR_OF_DAY);
  }

  @Nullable
  public static Calendar truncateToDay(@Nullable Calendar cal) {
    if (cal == null) {
      return null;
    }
    return DateUtils.truncate(cal, Calendar.DAY_OF_MONTH);
  }

  /**
   * Either argument may be null, and then the other is returned; equal instants return cal2
   * because after is strict.
   */
  public static Calendar laterOf(@Nullable Calendar cal1, @Nullable Calendar cal2) {
    if (cal1 == null) {
      return cal2;
    }
    if (cal2 == null) {
      return cal1;
    }
    return cal1.after(cal2) ? cal1 : cal2;
  }

  @Nonnull
  public static Calendar daysFromNow(int days) {
    Calendar cal = Calendar.getInstance();
    cal.add(Calendar.DAY_OF_MONTH, days);
    return cal;
  }

  @Nonnull
  public static Calendar offsetFromNow(int timeUnit, int amount) {
    Calendar cal = Calendar.getInstance();
    cal.add(timeUnit, amount);
    return cal;
  }

  /**
   * Both bounds are exclusive: with center 12:00:00 and radius 5, 12:00:04 is inside but 12:00:05
   * is not. The clones keep center unchanged.
   */
  public static boolean isWithinSeconds(@Nonnull Calendar center, @Nonnull Calendar candidate, int secondRadius) {
    Calendar start = (Calendar) center.clone();
    start.add(Calendar.SECOND, -1 * secondRadius);
    Calendar end = (Calendar) center.clone();
    end.add(Calendar.SECOND, secondRadius);
    return candidate.after(start) && candidate.before(end);
  }

  public static boolean isSameDay(@Nullable Calendar cal1, @Nullable Calendar cal2) {
    Calendar day1 = truncateToDay(cal1);
    Calendar day2 = truncateToDay(cal2);

    if (day1 == null || day2 == null) {
      return false;
    }
    // Calendar.equals also compares the time zone and other settings, so two calendars on the same
    // day in different zones are not equal.
    return day1.equals(day2);
  }

  /**
   * Returns the field of the next finer time interval.
   * 
   * @param field
   *          One of HOUR_OF_DAY, DATE, MONTH or YEAR.
   * @return The field of the finer time interval.
   */
  public static int nextFinerField(int field) {
    // Calendar.DATE and Calendar.DAY_OF_MONTH are the same constant, so either maps to
    // HOUR_OF_DAY; any other field, MINUTE included, throws.
    if (field == Calendar.HOUR_OF_DAY) {
      return Calendar.MINUTE;
    }
    if (field == Calendar.DATE) {
      return Calendar.HOUR_OF_DAY;
    }
    if (field == Calendar.MONTH) {
      return Calendar.DATE;
    }
    if (field == Calendar.YEAR) {
      return Calendar.MONTH;
    }
    throw new RuntimeException("Unknown interval");
  }

  /**
   * Calendar.DAY_OF_MONTH yields "date" because it equals Calendar.DATE, while HOUR and
   * HOUR_OF_DAY get separate names; unlisted fields throw IllegalArgumentException.
   */
  public static String fieldName(int field) {
    if (field == Calendar.MILLISECOND) {
      return "millisecond";
    }
    if (field == Calendar.SECOND) {
      return "second";
    }
    if (field == Calendar.MINUTE) {
      return "minute";
    }
    if (field == Calendar.HOUR) {
      return "hour";
    }
    if (field == Calendar.HOUR_OF_DAY) {
      return "hourOfDay";
    }
    if (field == Calendar.DATE) {
      return "date";
    }
    if (field == Calendar.MONTH) {
      return "month";
    }
    if (field == Calendar.YEAR) {
      return "year";
    }
    if (field == Calendar.ERA) {
      return "era";
    }
    throw new IllegalArgumentException("Unknown interval: " + field);
  }
}
