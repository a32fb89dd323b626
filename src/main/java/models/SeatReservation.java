package models;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.Model;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * A managed seat held by a user's client through an access token. Released seats stay, inactive.
 */
@Entity
public class SeatReservation extends KeyedEntity {

  @ManyToOne(optional = false)
  private RebelClient rebelClient;

  @ManyToOne(optional = false)
  private AccessToken accessToken;

  @Column(name = "is_active")
  private boolean active;

  private Date reservedAt;
  private Date updatedAt;

  public static final Model.Find<Long, SeatReservation> find = new Model.Find<Long, SeatReservation>() {};

  public void deactivate() {
    active = false;
    updatedAt = new Date();
    save();
  }

  /** The active seat of the user for the product. */
  public static SeatReservation findActive(RebelUser user, Product product) {
    return ModelHelper.findFirstResult(find.where().eq("rebelClient.rebelUser.id", user.getId())
        .eq("accessToken.product", product).eq("active", true).orderBy("reservedAt desc"));
  }

  public static List<SeatReservation> findAllActive() {
    return find.where().eq("active", true).findList();
  }

  public static List<SeatReservation> findAllActive(RebelClient client) {
    return find.where().eq("rebelClient.id", client.getId()).eq("active", true).findList();
  }

  public static List<SeatReservation> findAllActive(RebelUser user) {
    return find.where().eq("rebelClient.rebelUser.id", user.getId()).eq("active", true).findList();
  }

  /** Active seats of deactivated users whose client no longer holds an active offline lease. */
  public static List<SeatReservation> findAllActiveForBlocked() {
    return find.where().eq("active", true).eq("rebelClient.rebelUser.active", false)
        .raw("NOT EXISTS (SELECT 1 FROM lease l WHERE l.rebel_id = t0.rebel_client_id AND l.expired = false AND l.offline = true)")
        .findList();
  }

  public static void deactivateActiveSeatsForUser(RebelUser user) {
    for (SeatReservation seat : findAllActive(user)) {
      seat.deactivate();
    }
  }

  /** Moves the seat to another token; returns the number of rows changed. */
  public static Integer updateAccessToken(SeatReservation reservation, AccessToken token) {
    return Ebean.createSqlUpdate("UPDATE seat_reservation SET access_token_id = :tokenId, updated_at = :updatedAt WHERE id = :id")
        .setParameter("tokenId", token.getId())
        .setParameter("updatedAt", new Date())
        .setParameter("id", reservation.getId())
        .execute();
  }

  /** True when the user never held a seat of this product on another client. */
  public static boolean hasNoReservationsForDifferentClient(SeatReservation reservation) {
    return find.where().eq("rebelClient.rebelUser.id", reservation.getRebelClient().getRebelUser().getId())
        .eq("accessToken.product", reservation.getAccessToken().getProduct())
        .ne("rebelClient.id", reservation.getRebelClient().getId())
        .findRowCount() == 0;
  }

  /** Users holding an active seat of the product, in any pool. */
  public static int getReservedSeatCount(Product product) {
    return find.where().eq("active", true).eq("accessToken.product", product).findRowCount();
  }

  /**
   * Seats taken from the pool: users with an active seat whose seats count against it. A
   * RebelSuite user takes one seat of the RebelSuite pool for all its products.
   */
  public static int getReservedSeatCount(SeatPoolType pool) {
    if (pool.isStandalone()) {
      return find.where().eq("active", true).eq("rebelClient.rebelUser.usingRebelSuite", false)
          .eq("accessToken.product", pool.getProducts().get(0)).findRowCount();
    }
    Integer count = Ebean.createSqlQuery("SELECT COUNT(DISTINCT rc.rebel_user_id) AS result"
        + " FROM seat_reservation sr"
        + " JOIN rebel_client rc ON rc.id = sr.rebel_client_id"
        + " JOIN rebel_user ru ON ru.id = rc.rebel_user_id"
        + " WHERE sr.is_active = true AND ru.using_rebel_suite = true")
        .findUnique().getInteger("result");
    return count == null ? 0 : count;
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this)
        .append("id", id)
        .append("rebelClient", rebelClient == null ? null : rebelClient.getId())
        .append("accessToken", accessToken)
        .append("active", active)
        .append("reservedAt", reservedAt)
        .toString();
  }

  public RebelClient getRebelClient() { return rebelClient; }
  public void setRebelClient(RebelClient rebelClient) { this.rebelClient = rebelClient; }

  public AccessToken getAccessToken() { return accessToken; }
  public void setAccessToken(AccessToken accessToken) { this.accessToken = accessToken; }

  public void setActive(boolean active) { this.active = active; }

  public Date getReservedAt() { return reservedAt; }
  public void setReservedAt(Date reservedAt) { this.reservedAt = reservedAt; }

  public void setUpdatedAt(Date updatedAt) { this.updatedAt = updatedAt; }
}
