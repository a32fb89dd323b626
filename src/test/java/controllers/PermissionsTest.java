/*
 * Tests role management under settings and the permission gate on restricted pages. Roles are
 * created, renamed and deleted through form posts, and their permissions changed one at a time
 * through /settings/roles with toAdd true or false. The built-in Administrator role must resist
 * every such change, no other role may take its name, and a user without a needed permission is
 * redirected to the dashboard but can still open their own profile.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.redirectLocation;
import static play.test.Helpers.status;

import com.talnolio.ls.ServerHarness;

import java.util.Arrays;
import java.util.Map;

import models.Permission;
import models.Role;

import org.junit.Test;

/** Roles and their permissions, and the permission check every restricted page makes. */
public class PermissionsTest extends ServerHarness {

  @Test
  public void roleIsCreatedUpdatedAndDeleted() throws Exception {
    Map<String, String> session = loggedInAdmin();
    // An empty name is refused with 400 before anything is saved.
    assertEquals(400, status(post("/settings/role", session, "name", "", "permissions", "VIEW_GROUPS_V2")));
    post("/settings/role", session, "name", "Viewer", "description", "Looks", "permissions", "VIEW_GROUPS_V2");
    Role role = Role.findByName("Viewer");
    // Permissions are compared as a list, so the role must hold exactly the one that was posted.
    assertEquals(Arrays.asList(Permission.VIEW_GROUPS_V2), role.getPermissions());
    assertTrue(contentAsString(get("/settings/roles", session)).contains("Viewer"));

    // An empty description is accepted when renaming.
    assertEquals(200, status(post("/settings/role/" + role.getId(), session, "name", "Auditor", "description", "")));
    // One permission is added, then the original is removed, leaving only MANAGE_USERS_V2.
    post("/settings/roles", session, "id", "" + role.getId(), "permission", "MANAGE_USERS_V2", "toAdd", "true");
    post("/settings/roles", session, "id", "" + role.getId(), "permission", "VIEW_GROUPS_V2", "toAdd", "false");
    Role saved = Role.find.byId(role.getId());
    assertEquals("Auditor", saved.getName());
    assertEquals(Arrays.asList(Permission.MANAGE_USERS_V2), saved.getPermissions());

    post("/settings/role/" + role.getId() + "/delete", session);
    assertNull(Role.find.byId(role.getId()));
  }

  @Test
  public void administratorRoleCannotBeMadeChangedOrDeleted() throws Exception {
    Map<String, String> session = loggedInAdmin();
    Role admin = Role.findByName("Administrator");
    // A second role named Administrator is not created; a row count of 1 shows the built-in role
    // is the only one.
    post("/settings/role", session, "name", "Administrator");
    assertEquals(1, Role.find.findRowCount());
    assertEquals(400, status(post("/settings/role/" + admin.getId(), session, "name", "Boss")));
    assertEquals(400, status(post("/settings/roles", session, "id", "" + admin.getId(),
        "permission", "MANAGE_USERS_V2", "toAdd", "false")));
    // The delete is not checked by status; the role still being found, with its permission intact,
    // shows it survived.
    post("/settings/role/" + admin.getId() + "/delete", session);
    assertTrue(Role.findByName("Administrator").getPermissions().contains(Permission.MANAGE_USERS_V2));

    Role viewer = new Role("Viewer", Arrays.asList(Permission.VIEW_GROUPS_V2));
    viewer.save();
    // Renaming another role to the built-in name is refused and the role keeps its own name.
    assertEquals(400, status(post("/settings/role/" + viewer.getId(), session, "name", "Administrator")));
    assertNotNull(Role.findByName("Viewer"));
  }

  @Test
  public void userWhoseRoleLacksPermissionIsSentToDashboardButOpensOwnProfile() throws Exception {
    Map<String, String> session = loggedInViewer();
    // A missing permission sends the user to the dashboard rather than returning an error status.
    assertEquals("/", redirectLocation(get("/settings/users", session)));
    assertEquals(200, status(get("/my-profile", session)));
  }
}
