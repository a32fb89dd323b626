/*
 * Bean bound from the team invitation form: a team id and the addresses to invite. Neither value
 * is checked here, so either may be null.
 */
package controllers.forms;

import java.util.List;

/**
 * Sends a team's URL to the listed addresses.
 */
public class TeamInvitationForm {
  private Long groupId;
  private List<String> emails;

  public Long getGroupId() {
    return groupId;
  }

  public void setGroupId(Long groupId) {
    this.groupId = groupId;
  }

  public List<String> getEmails() {
    return emails;
  }

  public void setEmails(List<String> emails) {
    this.emails = emails;
  }
}
