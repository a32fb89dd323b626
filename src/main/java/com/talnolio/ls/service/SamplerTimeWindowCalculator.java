package com.talnolio.ls.service;

import com.talnolio.ls.dto.SamplerTimeWindowDto;
import com.talnolio.ls.dto.UnSampledDataTimeWindowDto;
import com.talnolio.ls.util.CalendarUtil;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;

/**
 * Picks the next hour to sample from the window that has not been sampled yet.
 */
public class SamplerTimeWindowCalculator {

  /**
   * The window starts at the full hour of the unsampled start and lasts one hour, so a sample is
   * taken at each full hour and a backlog is caught up hour by hour. It is skipped when there is
   * nothing to sample, when no data changed since its start, or when its hour has not ended yet.
   */
  public static SamplerTimeWindowDto calculate(UnSampledDataTimeWindowDto unsampled, Calendar now) {
    if (unsampled.start == null || unsampled.end == null) {
      return new SamplerTimeWindowDto(null, null, true);
    }
    Date start = CalendarUtil.toDate(CalendarUtil.truncateToHour(CalendarUtil.toCalendar(unsampled.start)));
    Date end = DateUtils.addHours(start, 1);
    boolean skip = unsampled.end.before(start) || end.after(now.getTime());
    return new SamplerTimeWindowDto(start, end, skip);
  }
}
