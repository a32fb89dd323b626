package models;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.Model;
import com.avaje.ebean.SqlRow;
import com.talnolio.ls.dto.SeatsSampleDto;
import com.talnolio.ls.util.CalendarUtil;

import java.util.Calendar;
import java.util.Date;

import javax.persistence.Entity;

/**
 * Seats in use (seats_sample): per token the users counted in an hour, and the daily, monthly and
 * yearly maximum of those; each product's total token holds the sum over its tokens.
 */
@Entity
public class SeatsSample extends KeyedEntity {

  private static final Model.Find<Long, SeatsSample> find = new Model.Find<Long, SeatsSample>() {};

  public static int getTotalCount() {
    return find.findRowCount();
  }

  /** Time and seats counted for the teams of the newest hourly sample. */
  public static SeatsSampleDto getSumOfNewestHourSample() {
    SqlRow row = Ebean.createSqlQuery("SELECT s.created_at AS sampleTime, SUM(s.value) AS result FROM seats_sample s"
        + " JOIN access_token t ON t.id = s.token_id JOIN access_group g ON g.id = t.group_id"
        + " WHERE g.total_token = false AND s.interval = :interval"
        + " AND s.created_at = (SELECT MAX(created_at) FROM seats_sample WHERE interval = :interval)"
        + " GROUP BY s.created_at")
        .setParameter("interval", Calendar.HOUR_OF_DAY)
        .findUnique();
    if (row == null) {
      return new SeatsSampleDto(0, null);
    }
    Integer sum = row.getInteger("result");
    return new SeatsSampleDto(sum == null ? 0 : sum, CalendarUtil.toCalendar(row.getTimestamp("sampleTime")));
  }

  public static double getAverageJRebelSeatsLastWeek() {
    return averageJRebelSeatsSince(CalendarUtil.daysFromNow(-7).getTime());
  }

  public static double getAverageJRebelSeatsLastMonth() {
    return averageJRebelSeatsSince(CalendarUtil.daysFromNow(-30).getTime());
  }

  public static double getAverageJRebelSeatsLastYear() {
    return averageJRebelSeatsSince(CalendarUtil.daysFromNow(-365).getTime());
  }

  public static double getAverageJRebelSeatsAllTime() {
    return averageJRebelSeatsSince(null);
  }

  /** Average of the daily maximum of JRebel seats in use since the date (all, for null). */
  private static double averageJRebelSeatsSince(Date since) {
    AccessToken total = AccessToken.getTotalToken(Product.JRebel);
    if (total == null) {
      return 0;
    }
    Double average = Ebean.createSqlQuery("SELECT AVG(CAST(value AS DOUBLE)) AS result FROM seats_sample"
        + " WHERE token_id = :tokenId AND interval = :interval AND (:since IS NULL OR created_at >= :since)")
        .setParameter("tokenId", total.getId())
        .setParameter("interval", Calendar.DATE)
        .setParameter("since", since)
        .findUnique().getDouble("result");
    return average == null ? 0 : average;
  }
}
