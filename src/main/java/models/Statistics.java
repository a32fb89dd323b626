package models;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/**
 * Redeploys that an agent reported once; the bulk statistics sampler folds them into days.
 */
@Entity
public class Statistics extends KeyedEntity {

  @ManyToOne
  private RebelClient rebel;

  @ManyToOne
  private AccessToken token;

  private int redeploys;

  /** Seconds one redeploy takes. */
  private int duration;

  private Date createdAt;

  public void setRebel(RebelClient rebel) { this.rebel = rebel; }
  public void setToken(AccessToken token) { this.token = token; }
  public void setRedeploys(int redeploys) { this.redeploys = redeploys; }
  public void setDuration(int duration) { this.duration = duration; }
  public void setCreatedAt(Date createdAt) { this.createdAt = createdAt; }
}
