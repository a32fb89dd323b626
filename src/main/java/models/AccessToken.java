package models;

import com.avaje.ebean.Model;
import com.fasterxml.jackson.annotation.JsonBackReference;
import com.talnolio.ls.licensing.LicenseType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ManyToOne;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * The seats of one product in a team, with an optional limit on the users.
 */
@Entity
public class AccessToken extends KeyedEntity {

  @ManyToOne(optional = false)
  @JsonBackReference
  private AccessGroup group;

  @Enumerated(EnumType.STRING)
  private Product product;

  @Column(name = "is_active")
  private boolean active;

  private Integer maxUsers;

  private Date createdAt = new Date();

  public static final Model.Find<Long, AccessToken> find = new Model.Find<Long, AccessToken>() {};

  public LicenseType getLicenseType() {
    return LicenseType.fromCode(getGroup().getLicenseType());
  }

  public String getName() {
    return getGroup().getName() + " - " + product.getProductName();
  }

  public String getNameForCharts() {
    return getGroup().getNameForCharts();
  }

  public boolean hasMaxUsersRestriction() {
    return maxUsers != null;
  }

  /** Seats left under the team limit; Integer.MAX_VALUE without a limit. */
  public int countUnusedSeats() {
    if (maxUsers == null) {
      return Integer.MAX_VALUE;
    }
    int used = getLicenseType() == LicenseType.LS_MANAGED
        ? findActiveManagedUsersCount(id)
        : findActiveFloatingUsersCount(this);
    return Math.max(0, maxUsers - used);
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this)
        .append("id", id)
        .append("product", product)
        .append("active", active)
        .append("maxUsers", maxUsers)
        .toString();
  }


  /* Finders */

  public static AccessToken findById(Long id) {
    return id == null ? null : find.byId(id);
  }

  /** The active token of the given product in the team that has this auth token. */
  public static AccessToken findByToken(String authToken, Product product) {
    return find.where().eq("group.authToken", authToken).eq("group.deleted", false)
        .eq("product", product).eq("active", true).findUnique();
  }

  /** Tokens of the active teams of this license type. */
  public static List<AccessToken> all(LicenseType licenseType) {
    return find.where().eq("group.deleted", false).eq("group.totalToken", false)
        .eq("group.licenseType", licenseType.getCode()).findList();
  }

  public static AccessToken getTotalToken(Product product) {
    return find.where().eq("group.totalToken", true).eq("product", product).findUnique();
  }

  /** The total token first, then the tokens of the teams that are not deleted. */
  public static List<AccessToken> getAccessTokenListForCharts(Product product) {
    List<AccessToken> result = new ArrayList<>();
    AccessToken total = getTotalToken(product);
    if (total != null) {
      result.add(total);
    }
    result.addAll(find.where().eq("group.deleted", false).eq("group.totalToken", false)
        .eq("product", product).orderBy("group.name").findList());
    return result;
  }

  /** The token of this product whose team holds the most reserved seats. */
  public static AccessToken findWithMostSeats(Product product) {
    AccessToken best = null;
    int bestCount = -1;
    for (AccessToken token : find.where().eq("group.deleted", false).eq("group.totalToken", false)
        .eq("product", product).findList()) {
      int count = findActiveManagedUsersCount(token.id);
      if (count > bestCount) {
        best = token;
        bestCount = count;
      }
    }
    return best;
  }

  /** Users holding an active seat reservation through this token. */
  public static int findActiveManagedUsersCount(long tokenId) {
    return SeatReservation.find.where().eq("accessToken.id", tokenId).eq("active", true).findRowCount();
  }

  /** Active leases of this token. */
  public static int findActiveFloatingUsersCount(AccessToken token) {
    return Lease.getActiveLeasesCountForToken(token.id);
  }


  /* Getters & Setters */

  public AccessGroup getGroup() {
    return group;
  }

  public void setGroup(AccessGroup group) {
    this.group = group;
  }

  public Product getProduct() {
    return product;
  }

  public void setProduct(Product product) {
    this.product = product;
  }

  public boolean isActive() {
    return active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public Integer getMaxUsers() {
    return maxUsers;
  }

  public void setMaxUsers(Integer maxUsers) {
    this.maxUsers = maxUsers;
  }
}
