/*
 * Serves in-app notifications, currently only the groups-to-teams notice. getUserNotifications
 * includes it while the user's flag is set, choosing the opened version when the session holds
 * "open" under the notice's key. notificationOpened writes that session entry. notificationClosed
 * removes it and, for this notice, clears the user's flag and saves the user so it stops
 * appearing.
 */
package controllers;

import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;

import models.LicenseServerUser;

import org.apache.commons.lang3.StringUtils;

import play.db.ebean.Transactional;
import play.libs.Json;
import play.mvc.Result;

@SubjectPresent
public class NotificationsController extends BaseController {

	private static final Notification groupsToTeams = createNotification(
				"GroupsToTeams",
				"Groups are now teams",
				"We have renamed groups to teams. We encourage you to reflect your real team structure when setting up teams in License Server.");

	public static JsonNode getUserNotifications(LicenseServerUser user) {
		List<Notification> result = new ArrayList<Notification>();
		// A null user gets an empty JSON array.
		if (user != null) {
			if (user.shouldShowGroupsToTeams()) {
				// Session keys come from notificationKey, e.g. "notification_GroupsToTeams".
				String opened = session(notificationKey(groupsToTeams.key));
				if (StringUtils.equals(opened, "open")) {
					result.add(groupsToTeams.openedVersion());
				} else {
					result.add(groupsToTeams);
				}
			}
		}
		return Json.toJson(result);
	}

	@Transactional
	public static Result notificationClosed() {
		String notificationId = request().getQueryString("id");
		// The session entry is removed for any id, even one that matches no known notification.
		session().remove(notificationKey(notificationId));
		LicenseServerUser user = getCurrentUser();
		if (user != null) {
			if (StringUtils.equals(notificationId, groupsToTeams.key)) {
				user.setShouldShowGroupsToTeams(false);
				user.save();
			}
		}
		return ok();
	}

	public static Result notificationOpened() {
		String notificationId = request().getQueryString("id");
		session(notificationKey(notificationId), "open");
		return ok();
	}

	private static Notification createNotification(String id, String title, String content) {
		return new Notification(id, title, content);
	}

	private static String notificationKey(String notificationId) {
		return "notification_" + notificationId;
	}
}
