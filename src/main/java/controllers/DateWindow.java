/*
 * Captures midnight of the current day in the default time zone, and the midnight fourteen days
 * earlier, once per instance.
 */
package controllers;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;

class DateWindow {

    private static final int truncationField = Calendar.DATE;
    final Date today = DateUtils.truncate(new Date(), truncationField);
    final Date cutoff = DateUtils.addDays(today, -14);

}
