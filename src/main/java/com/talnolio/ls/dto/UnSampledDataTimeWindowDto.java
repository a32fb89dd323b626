/*
 * Holds a fixed start and end for a time window, each turned from a Calendar into a Date by
 * CalendarUtil.toDate on construction.
 */
package com.talnolio.ls.dto;

import com.talnolio.ls.util.CalendarUtil;

import java.util.Calendar;
import java.util.Date;

public class UnSampledDataTimeWindowDto {

    public final Date start;
    public final Date end;

    public UnSampledDataTimeWindowDto(final Calendar start, final Calendar end) {
        this.start = CalendarUtil.toDate(start);
        this.end = CalendarUtil.toDate(end);
    }
}
