/*
 * Records one invitation, linking the invitee and inviter strings to the team's AccessGroup. The
 * group must be set before saving because the relation is not optional.
 */
package models;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/**
 * An e-mail that invited someone to a team.
 */
@Entity
public class TeamInvitation extends KeyedEntity {

  private String invitee;

  private String inviter;

  @ManyToOne(optional = false)
  private AccessGroup group;

  public void setInvitee(String invitee) { this.invitee = invitee; }
  public void setInviter(String inviter) { this.inviter = inviter; }
  public void setGroup(AccessGroup group) { this.group = group; }
}
