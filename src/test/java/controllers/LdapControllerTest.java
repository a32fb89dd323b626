/*
 * Starts an in-memory LDAP directory before each test with two people, one of them in a devs
 * group. It also logs in an administrator and creates a Viewer role to serve as the default role.
 * Tests post the LDAP settings forms to create, test, update and delete a domain and its
 * group-to-role mappings, and log in as directory users. Results are checked in the responses and
 * by reading LdapDomain, LdapGroupRole and LicenseServerUser rows. The directory listens on a
 * fixed port that the form URLs name, so each test's setup and teardown must pair up.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.session;
import static play.test.Helpers.status;

import com.talnolio.ls.ServerHarness;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

import java.util.Arrays;
import java.util.Map;

import models.LdapDomain;
import models.LdapGroupRole;
import models.LicenseServerUser;
import models.Permission;
import models.Role;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import play.mvc.Result;

/** LDAP domains and their group roles, tested against an in-memory directory, and LDAP login. */
public class LdapControllerTest extends ServerHarness {
  /**
   * Root entry of the directory; the domain form's base DN matches it.
   */
  private static final String BASE = "dc=example,dc=com";
  /**
   * Only uid=dev is a uniqueMember of this group and uid=other is not, which decides the roles in
   * the login tests.
   */
  private static final String GROUP = "cn=devs,ou=Groups," + BASE;

  private InMemoryDirectoryServer ldap;
  private Map<String, String> admin;
  private Role viewer;

  @Before
  public void startDirectory() throws Exception {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE);
    config.addAdditionalBindCredentials("cn=admin," + BASE, "adminpw");
    // Fixed port 9240, the same one that every form URL in this class points at.
    config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 9240));
    // A null schema turns off schema checking in the in-memory server, so the minimal entries
    // below are accepted as written.
    config.setSchema(null);
    ldap = new InMemoryDirectoryServer(config);
    ldap.startListening();
    ldap.add("dn: " + BASE, "objectClass: domain", "dc: example");
    ldap.add("dn: ou=People," + BASE, "objectClass: organizationalUnit", "ou: People");
    ldap.add("dn: ou=Groups," + BASE, "objectClass: organizationalUnit", "ou: Groups");
    // A posixAccount entry found by the user filter on uid, with a plain-text password used for
    // its bind.
    ldap.add("dn: uid=dev," + "ou=People," + BASE, "objectClass: posixAccount", "uid: dev", "userPassword: devpw");
    ldap.add("dn: uid=other," + "ou=People," + BASE, "objectClass: posixAccount", "uid: other", "userPassword: otherpw");
    ldap.add("dn: " + GROUP, "objectClass: groupOfUniqueNames", "cn: devs", "uniqueMember: uid=dev,ou=People," + BASE);
    admin = loggedInAdmin();
    // Created for each test so its id can be the default role in the domain form.
    viewer = new Role("Viewer", Arrays.asList(Permission.MANAGE_LICENSES_V2));
    viewer.save();
  }

  @After
  public void stopDirectory() {
    // Shutting down closes the listener and its connections so the next test can listen on port
    // 9240 again.
    ldap.shutDown(true);
  }

  /** The domain form as filled for the directory above (OpenLDAP preset). */
  private Result saveDomain(String... more) {
    // Field names and values alternate. Users are found by (uid={}) under ou=People, groups by cn
    // under ou=Groups, and members by (uniqueMember={0}).
    String[] fields = {"name", "Example", "url", "ldap://localhost:9240", "baseDN", BASE,
        "username", "cn=admin," + BASE, "password", "adminpw", "userDN", "ou=People", "groupDN", "ou=Groups",
        "userAttribute", "(&(objectClass=posixAccount)(uid={}))", "groupAttribute", "cn",
        "memberAttribute", "(uniqueMember={0})", "defaultRole.id", String.valueOf(viewer.getId())};
    // Extra name/value pairs are appended after the preset ones, so a test can add or repeat
    // fields.
    String[] all = Arrays.copyOf(fields, fields.length + more.length);
    System.arraycopy(more, 0, all, fields.length, more.length);
    return post("/settings/ldap", admin, all);
  }

  private LdapDomain savedDomain() {
    assertEquals(303, status(saveDomain()));
    // findUnique fails if more than one domain exists, so this also checks that a single domain
    // was saved.
    return LdapDomain.find.where().findUnique();
  }

  @Test
  public void domainIsSavedTestedAndItsGroupMappedToRole() {
    LdapDomain domain = savedDomain();
    assertTrue(contentAsString(get("/settings/ldap", admin)).contains("Example"));
    String id = String.valueOf(domain.getId());
    // The edit page lists groups read from the directory, with the group DN as the value and its
    // cn as the label.
    assertTrue(contentAsString(get("/settings/ldap/" + id, admin)).contains("<option value=\"" + GROUP + "\">devs</option>"));
    // The connection test carries the domain id with an empty password and still succeeds, so the
    // stored password of the existing domain is used.
    assertTrue(contentAsString(post("/settings/ldap/test", admin, "id", id, "name", "Example",
        "url", "ldap://localhost:9240", "username", "cn=admin," + BASE, "password", "")).contains("Connection succeeded."));

    Result result = post("/settings/ldap/group", admin, "domainId", id, "role",
        String.valueOf(Role.findByName("Administrator").getId()), "group", GROUP);
    assertEquals(200, status(result));
    LdapGroupRole groupRole = LdapGroupRole.find.where().findUnique();
    // The mapping stores the group name devs, the cn of the posted DN.
    assertEquals("devs", groupRole.getGroupName());

    // Reassigning the mapping to Viewer and then deleting it leaves no mapping rows.
    assertEquals(200, status(post("/settings/ldap/group/" + groupRole.getId(), admin, "role", String.valueOf(viewer.getId()))));
    assertEquals("Viewer", LdapGroupRole.find.byId(groupRole.getId()).getRole().getName());
    assertEquals(200, status(post("/settings/ldap/group/" + groupRole.getId() + "/delete", admin)));
    assertEquals(0, LdapGroupRole.find.findRowCount());
  }

  @Test
  public void testConnectionNeedsPasswordForNewDomainAndFailsOnWrongOne() {
    // Without an id there is no stored password to fall back on, so an empty password is refused
    // with 400.
    Result noPassword = post("/settings/ldap/test", admin, "name", "Example", "url", "ldap://localhost:9240",
        "password", "");
    assertEquals(400, status(noPassword));
    assertTrue(contentAsString(noPassword).contains("password"));
    // A wrong bind password is reported as a failure in the page.
    assertTrue(contentAsString(post("/settings/ldap/test", admin, "name", "Example", "url", "ldap://localhost:9240",
        "username", "cn=admin," + BASE, "password", "wrong")).contains("Connection failed."));
  }

  @Test
  public void domainFormWithoutDefaultRoleIsRefusedAndPresetOnlyFillsForm() {
    // An empty default role, or an empty name and url, each make the form invalid.
    assertEquals(400, status(saveDomain("defaultRole.id", "")));
    assertEquals(400, status(saveDomain("name", "", "url", "")));
    // The other preset button re-renders the form with its attribute names, such as
    // sAMAccountName, and status 200. The row count shows nothing was saved.
    Result preset = post("/settings/ldap", admin, "defaultRole.id", "", "fill-with-active-directory", "");
    assertEquals(200, status(preset));
    assertTrue(contentAsString(preset).contains("sAMAccountName"));
    assertEquals(0, LdapDomain.find.findRowCount());
  }

  @Test
  public void updateWithoutPasswordKeepsStoredOne() {
    LdapDomain domain = savedDomain();
    String form = contentAsString(get("/settings/ldap/" + domain.getId(), admin));
    // The rendered form disables an empty password field on submit, so a blank field is not sent.
    assertTrue(form.contains("onsubmit=\"this.password.disabled = !this.password.value\""));
    // The update posts no password field at all, and the stored bind password stays adminpw.
    assertEquals(303, status(post("/settings/ldap", admin, "id", String.valueOf(domain.getId()), "name", "Renamed",
        "url", "ldap://localhost:9240", "defaultRole.id", String.valueOf(viewer.getId()))));
    LdapDomain updated = LdapDomain.find.byId(domain.getId());
    assertEquals("Renamed", updated.getName());
    assertEquals("adminpw", updated.getPassword());
  }

  @Test
  public void directoryUserLogsInWithRoleOfMappedGroupOrDefaultRole() {
    LdapDomain domain = savedDomain();
    String domainId = String.valueOf(domain.getId());
    // Maps the devs group to Administrator; users in no mapped group get the domain's default
    // role.
    post("/settings/ldap/group", admin, "domainId", domainId, "role",
        String.valueOf(Role.findByName("Administrator").getId()), "group", GROUP);

    // The login name is the uid, and on success it becomes the session email.
    Result result = post("/login", "email", "dev", "password", "devpw", "domain.id", domainId);
    assertEquals(303, status(result));
    assertEquals("dev", session(result).get("email"));
    // dev is in devs, so after the login the user is stored with the mapped Administrator role.
    assertEquals("Administrator", LicenseServerUser.findByEmail("dev").getRole().getName());

    assertEquals(303, status(post("/login", "email", "other", "password", "otherpw", "domain.id", domainId)));
    // other belongs to no mapped group and gets the default Viewer role.
    assertEquals("Viewer", LicenseServerUser.findByEmail("other").getRole().getName());

    assertEquals(303, status(post("/settings/ldap/" + domainId + "/delete", admin)));
    assertEquals(0, LdapDomain.find.findRowCount());
    // Once the domain is deleted, the directory user can no longer log in.
    assertTrue(contentAsString(post("/login", "email", "dev", "password", "devpw")).contains("Invalid username or password"));
  }

  @Test
  public void directoryLoginRefusesWrongPasswordAndUnknownUser() {
    String domainId = String.valueOf(savedDomain().getId());
    Result wrong = post("/login", "email", "dev", "password", "wrong", "domain.id", domainId);
    assertEquals(400, status(wrong));
    // The refused login re-renders the form with the chosen domain still selected.
    assertTrue(contentAsString(wrong).contains("<option value=\"" + domainId + "\" selected=\"selected\">Example</option>"));
    assertEquals(400, status(post("/login", "email", "nobody", "password", "devpw", "domain.id", domainId)));
    // Failed directory logins store no user.
    assertNull(LicenseServerUser.findByEmail("dev"));
    // Once stored with its domain, the user goes to the directory even when no domain is chosen.
    post("/login", "email", "dev", "password", "devpw", "domain.id", domainId);
    assertEquals(303, status(post("/login", "email", "dev", "password", "devpw")));
  }
}
