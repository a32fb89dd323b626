/*
 * Ebean entity for a team, together with its static finders. A new group starts active with its
 * creation time; generateAuthToken gives it a unique token, and it owns its AccessTokens through a
 * cascading one-to-many that the getToken and hasProduct methods search in memory. delete() only
 * flags the row. Most finders therefore filter on deleted and on totalToken, while findById and
 * all() still return deleted teams. Chart names depend on hasMultipleTypes, which runs count
 * queries on every call.
 */
package models;

import com.avaje.ebean.Model;
import com.avaje.ebean.Query;
import com.fasterxml.jackson.annotation.JsonManagedReference;
import com.talnolio.ls.licensing.LicenseType;
import com.talnolio.ls.util.SeatReservationUtil;
import com.talnolio.ls.validation.IPAddressRange;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;

import org.apache.commons.lang3.builder.ToStringBuilder;

import play.data.validation.Constraints;

/**
 * A team: one auth token that agents use, with an access token for each product. Deleted teams
 * stay in the table, marked deleted. The total-token group holds the tokens that charts use for
 * the sum of all teams.
 */
@Entity
public class AccessGroup extends KeyedEntity {

  @Constraints.Required
  private String name;

  private String authToken;

  /**
   * This holds a LicenseType code and stays 0 until setLicenseType is called; an unknown code
   * makes getLicenseTypeText return "".
   */
  private int licenseType;

  /**
   * A blank or whitespace-only mask counts as no mask in hasSubnetMask.
   */
  @IPAddressRange
  private String subnetMask;

  private Date createdAt;

  @Column(name = "is_active")
  private boolean active;

  @Column(name = "is_deleted")
  private boolean deleted;

  /**
   * No setter is shown, so only rows already in the table carry this flag; the finders use it to
   * separate the sum group from real teams.
   */
  private boolean totalToken;

  /**
   * The list starts empty so a new group never holds null. Cascading ALL means saving the group
   * also saves its tokens. The managed reference pairs with AccessToken's back reference, so JSON
   * output does not loop.
   */
  @OneToMany(mappedBy = "group", cascade = CascadeType.ALL)
  @JsonManagedReference
  private List<AccessToken> tokens = new ArrayList<>();

  public static final Model.Find<Long, AccessGroup> find = new Model.Find<Long, AccessGroup>() {};

  public AccessGroup() {
    this.createdAt = new Date();
    this.active = true;
  }

  /** Draws auth tokens until one is not held by any group. */
  public void generateAuthToken() {
    do {
      // Each draw costs one count query. The check does not filter on deleted, so tokens of
      // deleted teams are not reused either.
      this.authToken = UUID.randomUUID().toString();
    } while (find.where().eq("authToken", this.authToken).findRowCount() > 0);
  }

  /** Marks the group deleted and frees the seats reserved through it; the row stays. */
  @Override
  public void delete() {
    // The flags are saved before the seats are released. The row is only updated, not removed, so
    // ids held by tokens and reservations still resolve.
    this.deleted = true;
    this.active = false;
    save();
    SeatReservationUtil.deactivateGroupSeats(this);
  }

  public AccessToken getToken(Product product) {
    for (AccessToken token : tokens) {
      // The match is by enum identity. The first token of the product is returned even if it is
      // inactive, and null is returned if there is none.
      if (token.getProduct() == product) {
        return token;
      }
    }
    return null;
  }

  public AccessToken getToken(Long tokenId) {
    for (AccessToken token : tokens) {
      // Unsaved tokens have a null id and never match, and a null tokenId always gives null.
      if (token.getId() != null && token.getId().equals(tokenId)) {
        return token;
      }
    }
    return null;
  }

  public boolean hasProduct(String productName) {
    for (AccessToken token : tokens) {
      // Only active tokens count, and the enum name is compared in any letter case.
      if (token.isActive() && token.getProduct() != null && token.getProduct().name().equalsIgnoreCase(productName)) {
        return true;
      }
    }
    return false;
  }

  public boolean hasSubnetMask() {
    return subnetMask != null && !subnetMask.trim().isEmpty();
  }

  public boolean isUsingManagedLicense() {
    return licenseType == LicenseType.LS_MANAGED.getCode();
  }

  public String getLicenseTypeText() {
    LicenseType type = LicenseType.fromCode(licenseType);
    return type == null ? "" : type.getName();
  }

  /**
   * The name, with the license type added while teams of more than one type exist; the total-token
   * group keeps its name alone.
   */
  public String getNameForCharts() {
    // For example, while at least one active floating team and one active managed team exist, a
    // team named "QA" becomes "QA (" plus its type name plus ")".
    return hasMultipleTypes() && !totalToken ? name + " (" + getLicenseTypeText() + ")" : name;
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this)
        .append("id", id)
        .append("name", name)
        .append("licenseType", licenseType)
        .append("deleted", deleted)
        .toString();
  }

  /* Finders */

  public static AccessGroup findById(Long id) {
    return find.byId(id);
  }

  public static AccessGroup findByToken(String authToken) {
    // Deleted teams are excluded so their tokens stop working. findUnique expects at most one
    // matching row.
    return find.where().eq("authToken", authToken).eq("deleted", false).findUnique();
  }

  public static AccessGroup findTotalTokenGroup() {
    // This has no deleted filter; it expects a single sum group, or none.
    return find.where().eq("totalToken", true).findUnique();
  }

  public static Query<AccessGroup> findNotDeleted() {
    // Unlike allActive, this query still includes the total-token group.
    return find.where().eq("deleted", false).query();
  }

  /** Every team, deleted ones included, but not the total-token group. */
  public static List<AccessGroup> all() {
    return find.where().eq("totalToken", false).orderBy("id").findList();
  }

  public static List<AccessGroup> allActive() {
    return find.where().eq("deleted", false).eq("totalToken", false).orderBy("name").findList();
  }

  public static List<AccessGroup> allActiveOfType(LicenseType licenseType) {
    return find.where().eq("deleted", false).eq("totalToken", false)
        .eq("licenseType", licenseType.getCode()).orderBy("name").findList();
  }

  public static int countActiveOfType(LicenseType licenseType) {
    return find.where().eq("deleted", false).eq("totalToken", false)
        .eq("licenseType", licenseType.getCode()).findRowCount();
  }

  public static boolean hasFloatingGroup() {
    return countActiveOfType(LicenseType.LS_FLOATING) > 0;
  }

  public static boolean hasMultipleTypes() {
    // This is true only when both an active floating team and an active managed team exist; other
    // license types are not counted.
    return hasFloatingGroup() && countActiveOfType(LicenseType.LS_MANAGED) > 0;
  }

  public static boolean isNotFloating(Long groupId) {
    AccessGroup group = groupId == null ? null : findById(groupId);
    // This is false for a null id, an unknown id or a floating group. It is true for any other
    // type, even a deleted group, because findById does not filter on deleted.
    return group != null && group.licenseType != LicenseType.LS_FLOATING.getCode();
  }

  /* Getters & Setters */

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getAuthToken() {
    return authToken;
  }

  public int getLicenseType() {
    return licenseType;
  }

  public void setLicenseType(int licenseType) {
    this.licenseType = licenseType;
  }

  public String getSubnetMask() {
    return subnetMask;
  }

  public void setSubnetMask(String subnetMask) {
    this.subnetMask = subnetMask;
  }

  public Date getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(Date createdAt) {
    this.createdAt = createdAt;
  }

  public boolean isActive() {
    return active;
  }

  public boolean isDeleted() {
    return deleted;
  }

  public boolean isTotalToken() {
    return totalToken;
  }

  public List<AccessToken> getTokens() {
    return tokens;
  }
}
