/*
 * Manages web users through the settings forms as an administrator and checks the guard on the
 * last administrator. It also has the logged-in user change their own API key, password and expiry
 * notifications on the profile pages. After each request, results are checked by reading
 * LicenseServerUser rows by email.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.flash;
import static play.test.Helpers.status;

import com.talnolio.ls.ServerHarness;

import java.util.Arrays;
import java.util.Map;

import models.LicenseServerUser;
import models.Permission;
import models.Role;

import org.junit.Test;

import play.mvc.Result;

/** Web users: the users pages and each user's own profile. */
public class LicenseServerUsersTest extends ServerHarness {
  /**
   * Ten characters; the profile test shows a five-character password being refused.
   */
  private static final String PASSWORD = "password10";

  @Test
  public void webUserIsCreatedEditedAndDeleted() throws Exception {
    Map<String, String> session = loggedInAdmin();
    // A second role so the edit can move the user off Administrator.
    new Role("Viewer", Arrays.asList(Permission.VIEW_GROUPS_V2)).save();
    assertEquals(303, status(post("/settings/user", session, "email", " Bob@Example.com",
        "password", PASSWORD, "confirmPassword", PASSWORD, "role", "Administrator")));
    LicenseServerUser bob = LicenseServerUser.findByEmail("bob@example.com");
    assertTrue(contentAsString(get("/settings/users", session)).contains("bob@example.com"));
    assertTrue(contentAsString(get("/settings/user/" + bob.getId(), session)).contains("bob@example.com"));

    // The edit sends empty password fields; only the role change is checked.
    post("/settings/user/" + bob.getId(), session, "email", "bob@example.com", "role", "Viewer",
        "password", "", "confirmPassword", "");
    assertEquals("Viewer", LicenseServerUser.findByEmail("bob@example.com").getRole().getName());

    post("/settings/user/" + bob.getId() + "/delete", session);
    assertNull(LicenseServerUser.findByEmail("bob@example.com"));
  }

  @Test
  public void duplicateUserIsRefused() throws Exception {
    Map<String, String> session = loggedInAdmin();
    // The administrator's own email is taken, so creating it again is refused with 400.
    assertEquals(400, status(post("/settings/user", session, "email", ADMIN,
        "password", PASSWORD, "confirmPassword", PASSWORD, "role", "Administrator")));
  }

  @Test
  public void lastAdministratorKeepsRoleAndNobodyDeletesHimself() throws Exception {
    Map<String, String> session = loggedInAdmin();
    new Role("Viewer", Arrays.asList(Permission.VIEW_GROUPS_V2)).save();
    LicenseServerUser admin = LicenseServerUser.findByEmail(ADMIN);
    // Moving the only administrator to another role is refused with a flash error.
    Result result = post("/settings/user/" + admin.getId(), session, "email", ADMIN, "role", "Viewer");
    assertEquals(LicenseServerUsers.CAN_NOT_REMOVE_LAST_ADMIN_MESSAGE, flash(result).get("error"));
    // Deleting the only administrator is refused with the same message.
    result = post("/settings/user/" + admin.getId() + "/delete", session);
    assertEquals(LicenseServerUsers.CAN_NOT_REMOVE_LAST_ADMIN_MESSAGE, flash(result).get("error"));

    new LicenseServerUser("second@example.com", PASSWORD, Role.findByName("Administrator")).save();
    // Even with a second administrator present, the logged-in user cannot delete himself, and the
    // account remains.
    assertEquals(400, status(post("/settings/user/" + admin.getId() + "/delete", session)));
    assertNotNull(LicenseServerUser.findByEmail(ADMIN));
  }

  @Test
  public void ownProfileChangesPasswordApiKeyAndNotifications() throws Exception {
    Map<String, String> session = loggedInAdmin();
    assertTrue(contentAsString(get("/my-profile", session)).contains(ADMIN));
    String key = LicenseServerUser.findByEmail(ADMIN).getToken();
    // A GET on the api-key route issues a new token, so the stored token differs afterwards.
    assertEquals(200, status(get("/my-profile/api-key", session)));
    assertNotEquals(key, LicenseServerUser.findByEmail(ADMIN).getToken());

    // The short password is refused with 400, while the longer one below is accepted with a
    // redirect.
    assertEquals(400, status(post("/my-profile/password", session, "email", ADMIN, "role", "Administrator",
        "password", "short", "confirmPassword", "short")));
    assertEquals(303, status(post("/my-profile/password", session, "email", ADMIN, "role", "Administrator",
        "password", "new-password", "confirmPassword", "new-password")));
    assertTrue(LicenseServerUser.findByEmail(ADMIN).isValidPassword("new-password"));

    // Zero days before expiry is refused, 7 is stored, and turning notifications off clears the
    // days to null.
    assertEquals(400, status(post("/my-profile/save-notifications", session, "needsNotifications", "true", "days", "0")));
    post("/my-profile/save-notifications", session, "needsNotifications", "true", "days", "7");
    assertEquals(Integer.valueOf(7), LicenseServerUser.findByEmail(ADMIN).getDaysBeforeExpirForNotif());
    post("/my-profile/save-notifications", session, "needsNotifications", "false", "days", "7");
    assertNull(LicenseServerUser.findByEmail(ADMIN).getDaysBeforeExpirForNotif());
  }

  @Test
  public void userWithoutUserManagementTurnsNotificationsOnAndOffWithTheDaysLeftEmpty() throws Exception {
    // A viewer, without user management, still saves their own notification settings.
    Map<String, String> session = loggedInViewer();
    assertEquals(303, status(post("/my-profile/save-notifications", session, "needsNotifications", "true", "days", "5")));
    assertEquals(Integer.valueOf(5), LicenseServerUser.findByEmail(VIEWER).getDaysBeforeExpirForNotif());
    // Posting only an empty days field, with needsNotifications absent, turns notifications off
    // and clears the stored days.
    assertEquals(303, status(post("/my-profile/save-notifications", session, "days", "")));
    assertNull(LicenseServerUser.findByEmail(VIEWER).getDaysBeforeExpirForNotif());
  }
}
