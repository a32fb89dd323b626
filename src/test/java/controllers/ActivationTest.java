/*
 * Covers activation and the first administrator. Once ActivationStore holds an activation, the
 * activation page redirects to the admin form, prefilled with the activated email. That form
 * checks password length and confirmation, then saves the admin and logs them in. Once an admin
 * exists, both the form and its post redirect to / and create no user.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.redirectLocation;
import static play.test.Helpers.session;
import static play.test.Helpers.status;

import com.talnolio.ls.ServerHarness;
import com.talnolio.ls.commons.ActivationStore;


import models.LicenseServerUser;

import org.junit.Test;

import play.mvc.Result;

/** Activation pages (the vendor's refusal of online activation is in ProgramsTest). */
public class ActivationTest extends ServerHarness {

  @Test
  public void firstAdminIsCreatedAfterActivationAndLoggedIn() throws Exception {
    assertEquals(200, status(get("/activation")));
    // Stores the activation directly, skipping the activation form.
    ActivationStore.activate("Ada", "Admin", ADMIN, "Example");
    assertEquals("/activation/admin", redirectLocation(get("/activation")));
    Result page = get("/activation/admin");
    assertTrue(contentAsString(page).contains("value=\"" + ADMIN + "\""));
    // A ten-character password is accepted. The save redirects to / with a session that can open
    // the home page.
    Result saved = post("/activation/admin", "email", ADMIN, "password", "0123456789",
        "confirmPassword", "0123456789", "role", "Administrator");
    assertEquals("/", redirectLocation(saved));
    assertEquals(200, status(get("/", session(saved))));
  }

  @Test
  public void adminNeedsLongMatchingPasswords() throws Exception {
    ActivationStore.activate("Ada", "Admin", ADMIN, "Example");
    // The too-short password and the mismatch are reported together, and no user is stored.
    Result result = post("/activation/admin", "email", ADMIN, "password", "short1",
        "confirmPassword", "short2", "role", "Administrator");
    assertEquals(400, status(result));
    assertTrue(contentAsString(result).contains("at least 10 characters"));
    assertTrue(contentAsString(result).contains("Passwords do not match."));
    assertNull(LicenseServerUser.findByEmail(ADMIN));
  }

  @Test
  public void noFurtherAdminOnceActivated() throws Exception {
    activateWithAdmin();
    assertEquals("/", redirectLocation(get("/activation/admin")));
    // Posting the form directly is also redirected, and no second user is created.
    Result result = post("/activation/admin", "email", "eve@example.com", "password", "0123456789",
        "confirmPassword", "0123456789", "role", "Administrator");
    assertEquals("/", redirectLocation(result));
    assertNull(LicenseServerUser.findByEmail("eve@example.com"));
  }
}
