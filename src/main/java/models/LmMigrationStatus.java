/*
 * Keeps one migration outcome per client. saveStatus looks up the row by the client's id and
 * either overwrites it or creates it on the first report, then saves, so a later report replaces
 * both the earlier flag and the earlier error.
 */
package models;

import com.avaje.ebean.Model;

import javax.persistence.Entity;
import javax.persistence.OneToOne;

/**
 * The last migration result that a client reported, one row per client.
 */
@Entity
public class LmMigrationStatus extends KeyedEntity {

  @OneToOne(optional = false)
  private RebelClient rebel;

  private boolean success;

  private String error;

  private static final Model.Find<Long, LmMigrationStatus> find = new Model.Find<Long, LmMigrationStatus>() {};

  public static void saveStatus(RebelClient rebel, boolean success, String error) {
    LmMigrationStatus status = find.where().eq("rebel.id", rebel.getId()).findUnique();
    if (status == null) {
      status = new LmMigrationStatus();
    }
    status.store(rebel, success, error);
  }

  private void store(RebelClient rebel, boolean success, String error) {
    this.rebel = rebel;
    this.success = success;
    this.error = error;
    save();
  }
}
