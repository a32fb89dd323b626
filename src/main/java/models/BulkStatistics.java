package models;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.Model;
import com.talnolio.ls.util.CalendarUtil;

import javax.persistence.Entity;

/**
 * Redeploys of one client and token on one day (bulk_statistics), as agents send them in bulk or
 * as the sampler folds the single statistics.
 */
@Entity
public class BulkStatistics extends KeyedEntity {

  private static final Model.Find<Long, BulkStatistics> find = new Model.Find<Long, BulkStatistics>() {};

  public static int getTotalCount() {
    return find.findRowCount();
  }

  /** Users of the product who reported redeploys in the last 30 days. */
  public static long getNumberOfRedeployersLastMonth(Product product) {
    Long result = Ebean.createSqlQuery("SELECT COUNT(DISTINCT rc.rebel_user_id) AS result FROM bulk_statistics b"
        + " JOIN rebel_client rc ON rc.id = b.rebel_id"
        + " WHERE b.redeploys > 0 AND b.for_date > :minDate AND rc.product = :product")
        .setParameter("minDate", CalendarUtil.daysFromNow(-30).getTime())
        .setParameter("product", product.name())
        .findUnique().getLong("result");
    return result == null ? 0 : result;
  }

  /** Clients of the product that have sent statistics. */
  public static long getNumberOfBulkStatsUsers(Product product) {
    Long result = Ebean.createSqlQuery("SELECT COUNT(DISTINCT b.rebel_id) AS result FROM bulk_statistics b"
        + " JOIN rebel_client rc ON rc.id = b.rebel_id WHERE rc.product = :product")
        .setParameter("product", product.name())
        .findUnique().getLong("result");
    return result == null ? 0 : result;
  }
}
