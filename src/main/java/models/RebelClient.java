/*
 * Records one agent installation: its guid, product, owning RebelUser, user name, address,
 * version, integer state, last token id, and the times of last activity and of the last activation
 * email. Lookups go by guid. getSeatPoolType chooses the pool a seat for this client comes from,
 * and updateState writes the row only when the state changes.
 */
package models;

import com.avaje.ebean.Model;
import com.talnolio.ls.licensing.LicenseType;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * One agent installation (identified by its guid) of a product, used by a rebel user.
 */
@Entity
public class RebelClient extends KeyedEntity {

  /**
   * findByGUID uses findUnique on this column, which fails when more than one row shares a guid.
   */
  private String installationGuid;

  @ManyToOne
  private RebelUser rebelUser;

  /**
   * Stored as the Product constant name.
   */
  @Enumerated(EnumType.STRING)
  private Product product;

  private String username;
  private String ip;
  private String version;

  /** One of the {@link com.talnolio.ls.commons.RebelClientState} values. */
  private Integer state;

  private Long lastTokenId;
  private Date lastActiveAt;
  private Date lastActivationEmail;

  private static final Model.Find<Long, RebelClient> find = new Model.Find<Long, RebelClient>() {};

  public static Model.Find<Long, RebelClient> getFind() {
    return find;
  }

  public static RebelClient findByGUID(String guid) {
    return find.where().eq("installationGuid", guid).findUnique();
  }

  /** Number of JRebel installations seen. */
  public static int getUniqueRebelsCount() {
    // Counts client rows of one product, not distinct users.
    return find.where().eq("product", Product.JRebel).findRowCount();
  }

  /** The pool a seat of this client comes from for the given license type. */
  public SeatPoolType getSeatPoolType(LicenseType licenseType) {
    // A seat comes from the suite pool only when the license is managed and the user's
    // isUsingRebelSuite() is true. Otherwise, including when there is no user, it comes from
    // SeatPoolType.getStandalonePool for the product.
    if (licenseType == LicenseType.LS_MANAGED && rebelUser != null && rebelUser.isUsingRebelSuite()) {
      return SeatPoolType.RebelSuite;
    }
    return SeatPoolType.getStandalonePool(product);
  }

  /** Stores a new state, if it differs. */
  public void updateState(Integer newState) {
    // newState must not be null, since equals is called on it. A null stored state differs from
    // any new state, so the first state is always saved.
    if (!newState.equals(state)) {
      state = newState;
      save();
    }
  }

  public String getEmail() {
    // null when the client has no linked user.
    return rebelUser == null ? null : rebelUser.getEmail();
  }

  @Override
  public String toString() {
    // Includes the linked RebelUser's own toString.
    return new ToStringBuilder(this)
        .append("id", id)
        .append("guid", installationGuid)
        .append("product", product)
        .append("username", username)
        .append("ip", ip)
        .append("version", version)
        .append("state", state)
        .append("rebelUser", rebelUser)
        .toString();
  }

  public String getGuid() { return installationGuid; }
  public void setGuid(String guid) { this.installationGuid = guid; }

  public RebelUser getRebelUser() { return rebelUser; }
  public void setRebelUser(RebelUser rebelUser) { this.rebelUser = rebelUser; }

  public Product getProduct() { return product; }
  public void setProduct(Product product) { this.product = product; }

  public String getUsername() { return username; }
  public void setUsername(String username) { this.username = username; }

  public String getIp() { return ip; }
  public void setIp(String ip) { this.ip = ip; }

  public String getVersion() { return version; }
  public void setVersion(String version) { this.version = version; }

  public Integer getState() { return state; }
  public void setState(Integer state) { this.state = state; }

  public Long getLastTokenId() { return lastTokenId; }
  public void setLastTokenId(Long lastTokenId) { this.lastTokenId = lastTokenId; }

  public Date getLastActiveAt() { return lastActiveAt; }
  public void setLastActiveAt(Date lastActiveAt) { this.lastActiveAt = lastActiveAt; }

  public Date getLastActivationEmail() { return lastActivationEmail; }
  public void setLastActivationEmail(Date lastActivationEmail) { this.lastActivationEmail = lastActivationEmail; }
}
