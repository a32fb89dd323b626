package com.talnolio.ls.repositories;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlUpdate;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import models.AccessToken;
import models.RebelClient;

import org.apache.commons.lang3.time.DateUtils;

/**
 * Stores the per-day statistics that an agent submits in bulk.
 */
public class BulkStatisticsRepository {

  /**
   * A bulk row holds an agent's full count for that day, so it replaces what was stored for the
   * same client, token and day.
   */
  public void saveStatistics(RebelClient client, AccessToken token, List<DayStatistics> rows) {
    String sql = "MERGE INTO bulk_statistics (rebel_id, token_id, for_date, redeploys, duration)" +
      " KEY (rebel_id, token_id, for_date)" +
      " VALUES (:rebelId, :tokenId, :forDate, :redeploys, :duration)";
    for (DayStatistics row : rows) {
      SqlUpdate update = Ebean.createSqlUpdate(sql);
      update.setParameter("rebelId", client.id);
      update.setParameter("tokenId", token.id);
      update.setParameter("forDate", new java.sql.Date(DateUtils.truncate(row.date, Calendar.DATE).getTime()));
      update.setParameter("redeploys", row.count);
      update.setParameter("duration", row.duration);
      update.execute();
    }
  }

  /**
   * One day of an agent's statistics: the redeploy count and the seconds each redeploy takes.
   */
  public static class DayStatistics {
    final Date date;
    final int duration;
    final int count;

    public DayStatistics(Date date, int duration, int count) {
      this.date = date;
      this.duration = duration;
      this.count = count;
    }
  }
}
