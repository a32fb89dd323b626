package com.talnolio.ls.service;

import com.avaje.ebean.Ebean;

import java.util.Calendar;
import java.util.Date;

/**
 * Writes the seats-in-use samples of each product's total token: at each sample time in the window,
 * the sum of the samples of that product's tokens.
 */
public class TotalRowsCreatorService {

  private static final TotalRowsCreatorService instance = new TotalRowsCreatorService();

  private TotalRowsCreatorService() { }

  public static TotalRowsCreatorService getInstance() {
    return instance;
  }

  /**
   * Samples taken after start and up to end are summed. A token sampled twice at one time counts
   * with its larger value.
   */
  public int createTotalRows(Date start, Date end) {
    String sql = "MERGE INTO seats_sample (created_at, token_id, value, interval) KEY (created_at, token_id, interval)" +
      " SELECT s.created_at, tt.id, SUM(s.value), :interval" +
      "   FROM (SELECT created_at, token_id, MAX(value) AS value FROM seats_sample" +
      "          WHERE interval = :interval AND created_at > :start AND created_at <= :end" +
      "          GROUP BY created_at, token_id) s" +
      "   JOIN access_token at ON at.id = s.token_id" +
      "   JOIN access_group ag ON ag.id = at.group_id" +
      "   JOIN access_token tt ON tt.product = at.product" +
      "   JOIN access_group tg ON tg.id = tt.group_id" +
      "  WHERE ag.total_token = false AND tg.total_token = true" +
      "  GROUP BY s.created_at, tt.id";
    return Ebean.createSqlUpdate(sql)
      .setAutoTableMod(false)
      .setParameter("interval", Calendar.HOUR_OF_DAY)
      .setParameter("start", start)
      .setParameter("end", end)
      .execute();
  }
}
