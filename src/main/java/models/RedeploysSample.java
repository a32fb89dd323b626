package models;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.Model;
import com.avaje.ebean.SqlQuery;
import com.talnolio.ls.util.CalendarUtil;

import java.util.Calendar;
import java.util.Date;

import javax.persistence.Entity;

/**
 * Time saved by redeploys (redeploys_sample): per token and day the redeploys times their
 * duration, in milliseconds; each product's total token holds the sum over its tokens.
 */
@Entity
public class RedeploysSample extends KeyedEntity {

  private static final double MILLIS_PER_HOUR = 3600 * 1000d;

  private static final Model.Find<Long, RedeploysSample> find = new Model.Find<Long, RedeploysSample>() {};

  public static int getTotalCount() {
    return find.findRowCount();
  }

  public static double getHoursSavedLastWeek(Product product) {
    return hoursSavedSince(product, CalendarUtil.daysFromNow(-7).getTime());
  }

  public static double getHoursSavedLastMonth(Product product) {
    return hoursSavedSince(product, CalendarUtil.daysFromNow(-30).getTime());
  }

  public static double getHoursSavedLastYear(Product product) {
    return hoursSavedSince(product, CalendarUtil.daysFromNow(-365).getTime());
  }

  public static double getHoursSavedAllTime(Product product) {
    return hoursSavedSince(product, null);
  }

  /** Sums the daily samples of the product's total token since the date (all, for null). */
  private static double hoursSavedSince(Product product, Date since) {
    AccessToken total = AccessToken.getTotalToken(product);
    if (total == null) {
      return 0;
    }
    SqlQuery query = Ebean.createSqlQuery("SELECT SUM(value) AS result FROM redeploys_sample"
        + " WHERE token_id = :tokenId AND interval = :interval AND (:since IS NULL OR created_at >= :since)")
        .setParameter("tokenId", total.getId())
        .setParameter("interval", Calendar.DATE)
        .setParameter("since", since);
    Double millis = query.findUnique().getDouble("result");
    return millis == null ? 0 : millis / MILLIS_PER_HOUR;
  }

  /** Redeploys that the product's agents reported for the last 7 days. */
  public static long getRedeploysLastWeek(Product product) {
    Long result = Ebean.createSqlQuery("SELECT SUM(b.redeploys) AS result FROM bulk_statistics b"
        + " JOIN rebel_client rc ON rc.id = b.rebel_id"
        + " WHERE b.for_date >= :since AND rc.product = :product")
        .setParameter("since", CalendarUtil.daysFromNow(-7).getTime())
        .setParameter("product", product.name())
        .findUnique().getLong("result");
    return result == null ? 0 : result;
  }
}
