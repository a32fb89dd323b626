package models;

import com.avaje.ebean.Model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * A developer, known by e-mail, who uses one or more rebel clients. An inactive user with
 * deletedAt set is blocked; an inactive one without it is waiting to be blocked until its
 * offline seats end.
 */
@Entity
public class RebelUser extends KeyedEntity {

  private String email;

  @Column(name = "is_active")
  private boolean active;

  private Date createdAt;
  private Date deletedAt;
  private boolean usingRebelSuite;
  private Long lastStats;

  private static final Model.Find<Long, RebelUser> find = new Model.Find<Long, RebelUser>() {};

  public static RebelUser get(Long id) {
    return id == null ? null : find.byId(id);
  }

  /** The user of this e-mail, ignoring case; with activeOnly, only an active one. */
  public static RebelUser findByEmail(String email, boolean activeOnly) {
    if (email == null) {
      return null;
    }
    if (activeOnly) {
      return find.where().ieq("email", email).eq("active", true).findUnique();
    }
    return find.where().ieq("email", email).findUnique();
  }

  /** The users of these ids, in the order of the ids. */
  public static List<RebelUser> findAll(List<Long> ids) {
    List<RebelUser> result = new ArrayList<>();
    for (Long id : ids) {
      RebelUser user = get(id);
      if (user != null) {
        result.add(user);
      }
    }
    return result;
  }

  public static int findCount() {
    return find.findRowCount();
  }

  public static int findClientCount(Long userId) {
    return RebelClient.getFind().where().eq("rebelUser.id", userId).findRowCount();
  }

  /** Deactivated users, not yet blocked, that hold no active seat reservation any more. */
  public static List<RebelUser> findAllInPendingStateWithoutSeats() {
    List<RebelUser> result = new ArrayList<>();
    for (RebelUser user : find.where().eq("active", false).isNull("deletedAt").findList()) {
      if (SeatReservation.findAllActive(user).isEmpty()) {
        result.add(user);
      }
    }
    return result;
  }

  /** The most recently active client of the user for the product that last used a managed token. */
  public static RebelClient getLatestManagedClient(Long userId, Product product) {
    List<RebelClient> clients = RebelClient.getFind().where().eq("rebelUser.id", userId).eq("product", product)
        .orderBy("lastActiveAt desc").findList();
    for (RebelClient client : clients) {
      AccessToken token = AccessToken.findById(client.getLastTokenId());
      if (token != null && token.isActive() && token.getGroup().isUsingManagedLicense()) {
        return client;
      }
    }
    return null;
  }

  public void block() {
    active = false;
    deletedAt = new Date();
    save();
  }

  public void unblock() {
    active = true;
    deletedAt = null;
    save();
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this).append("id", id).append("email", email).append("active", active).toString();
  }

  public String getEmail() { return email; }
  public void setEmail(String email) { this.email = email; }

  public boolean isActive() { return active; }
  public void setActive(boolean active) { this.active = active; }

  public void setCreatedAt(Date createdAt) { this.createdAt = createdAt; }

  public boolean isUsingRebelSuite() { return usingRebelSuite; }
  public void setUsingRebelSuite(boolean usingRebelSuite) { this.usingRebelSuite = usingRebelSuite; }
}
