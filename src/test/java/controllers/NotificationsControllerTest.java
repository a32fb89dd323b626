/*
 * Tests the notification telling a user that groups are now teams, read out of the events page. A
 * flag on the user record makes the notification appear; opening it is kept in the session only,
 * while closing it clears the stored flag, so it is gone even for a session that never saw it
 * opened or closed.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.session;

import com.talnolio.ls.ServerHarness;

import java.util.HashMap;
import java.util.Map;

import models.LicenseServerUser;

import org.junit.Test;

/** The "groups are now teams" notification: shown, opened for the session, closed for good. */
public class NotificationsControllerTest extends ServerHarness {

  /**
   * Logs in as admin and sets the flag on that user, so the events page carries the notification.
   */
  private static Map<String, String> userToNotify() throws Exception {
    Map<String, String> session = loggedInAdmin();
    LicenseServerUser admin = LicenseServerUser.findByEmail(ADMIN);
    admin.setShouldShowGroupsToTeams(true);
    admin.save();
    return session;
  }

  private static String notifications(Map<String, String> session) {
    String page = contentAsString(get("/events", session));
    // Takes the value after "userNotifications: " (19 characters) up to the first comma followed
    // by a newline; the page must contain that key, otherwise indexOf gives -1 and the slice is
    // wrong.
    int start = page.indexOf("userNotifications: ");
    return page.substring(start + 19, page.indexOf(",\n", start));
  }

  @Test
  public void notificationOpensForSessionAndClosesForGood() throws Exception {
    Map<String, String> session = userToNotify();
    assertTrue(notifications(session).startsWith("[{\"key\":\"GroupsToTeams\",\"title\":\"Groups are now teams\""));
    assertTrue(notifications(session).endsWith("\"opened\":false}]"));
    // The session returned by the response is copied so it can be sent with the next request.
    Map<String, String> opened = new HashMap<>(session(post("/my-profile/notification-opened?id=GroupsToTeams", session)));
    assertTrue(notifications(opened).endsWith("\"opened\":true}]"));
    Map<String, String> closed = new HashMap<>(session(post("/my-profile/notification-closed?id=GroupsToTeams", opened)));
    // Closing drops the session key that opening set.
    assertFalse(closed.containsKey("notification_GroupsToTeams"));
    assertEquals("[]", notifications(closed));
    // The original session, sent before any opening, also gets an empty list because the user's
    // stored flag is now cleared.
    assertEquals("[]", notifications(session));
  }

  @Test
  public void closingAnotherNotificationKeepsThisOne() throws Exception {
    Map<String, String> session = userToNotify();
    post("/my-profile/notification-closed?id=Other", session);
    // Closing a notification with an unknown id leaves this user's flag set.
    assertTrue(LicenseServerUser.findByEmail(ADMIN).shouldShowGroupsToTeams());
  }
}
