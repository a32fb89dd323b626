package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlQuery;
import com.avaje.ebean.SqlRow;
import com.avaje.ebean.SqlUpdate;
import com.talnolio.ls.ServerHarness;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Times and SQL for the rows the background jobs work on. */
abstract class JobFixture extends ServerHarness {

  static Date hoursAgo(int hours) {
    return new Date(System.currentTimeMillis() - hours * 3600000L);
  }

  static Calendar minutesAgo(int minutes) {
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.MINUTE, -minutes);
    return calendar;
  }

  static void sql(String sql, Object... params) {
    SqlUpdate update = Ebean.createSqlUpdate(sql);
    for (int i = 0; i < params.length; i++) {
      update.setParameter(i + 1, params[i]);
    }
    update.execute();
  }

  /** The first column of the first row, as a long (0 when there is no row or it is null). */
  static long number(String sql, Object... params) {
    SqlQuery query = Ebean.createSqlQuery(sql);
    for (int i = 0; i < params.length; i++) {
      query.setParameter(i + 1, params[i]);
    }
    List<SqlRow> rows = query.findList();
    Long value = rows.isEmpty() ? null : rows.get(0).getLong("n");
    return value == null ? 0 : value;
  }
}
