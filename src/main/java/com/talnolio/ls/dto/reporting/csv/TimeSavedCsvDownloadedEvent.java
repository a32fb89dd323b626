/*
 * Describes a CSV download of the time saved chart as a user-triggered report event. The
 * constructor captures the requested range, tokens and interval, and buildProperties adds them to
 * the base class's properties.
 */
package com.talnolio.ls.dto.reporting.csv;

import com.talnolio.ls.dto.reporting.AbstractUserTriggeredEvent;
import com.talnolio.ls.util.CalendarUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import models.AccessToken;
import models.LicenseServerUser;

/**
 * A user downloaded the time saved chart data as CSV. A missing date is left out.
 */
public class TimeSavedCsvDownloadedEvent extends AbstractUserTriggeredEvent {
  private final Date from;
  private final Date to;
  private final List<AccessToken> tokens;
  private final int interval;

  public TimeSavedCsvDownloadedEvent(Date from, Date to, List<AccessToken> tokens, int interval, LicenseServerUser user) {
    super(user);
    this.from = from;
    this.to = to;
    this.tokens = tokens;
    this.interval = interval;
  }

  @Override
  public String getName() {
    return "Time Saved CSV Downloaded";
  }

  @Override
  protected Map<String, Object> buildProperties() {
    Map<String, Object> result = super.buildProperties();
    // A null date stays under its key with a null value. Otherwise the date is converted with the
    // base class's timestamp helper.
    result.put("From", from == null ? null : toMixpanelTimestamp(from));
    result.put("To", to == null ? null : toMixpanelTimestamp(to));
    List<Long> ids = new ArrayList<>();
    // Only token ids are sent. An empty list gives an empty Tokens array, while a null list fails
    // here.
    for (AccessToken token : tokens) {
      ids.add(token.getId());
    }
    result.put("Tokens", ids);
    // The interval is sent under the name CalendarUtil.fieldName gives it, not as the raw number.
    result.put("Interval", CalendarUtil.fieldName(interval));
    return result;
  }
}
