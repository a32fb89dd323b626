/*
 * Reports users invited to a team by the acting user. It adds the team id and name, the number of
 * addresses and the addresses themselves, and which mail path is configured.
 */
package com.talnolio.ls.dto.reporting;

import java.util.List;
import java.util.Map;

import models.AccessGroup;
import models.LicenseServerUser;
import models.Setting;

public class UsersInvitedEvent extends AbstractUserTriggeredEvent {

	private final AccessGroup group;
	private final List<String> emails;

	public UsersInvitedEvent(LicenseServerUser user, AccessGroup group, List<String> emails) {
		super(user);
		this.group = group;
		this.emails = emails;
	}

	@Override
	public String getName() {
		return "Users invited";
	}

	@Override
	protected Map<String, Object> buildProperties() {
		final Map<String, Object> props = super.buildProperties();
		props.put("Team.Id", group.getId());
		props.put("Team.Name", group.getName());
		// Counted when the properties are built, so it matches the list at that moment.
		props.put("Users.Count", emails.size());
		props.put("Users.Emails", emails);
		// Reads the setting when the properties are built: "zt-email" when that service is
		// enabled, otherwise "smtp".
		props.put("Email-Service", Setting.isUseZTMailService() ? "zt-email" : "smtp");
		return props;
	}

}
