/*
 * Sends each request through the harness's post and get helpers and checks the status, body,
 * redirect or session that comes back. The cases are an unknown offline activation code, a
 * protected page before login, a wrong and then a right password, an agent lease request with a
 * signature that cannot verify, and an API call with a bad key. Every test except the first calls
 * activateWithAdmin before it makes its request.
 */
package com.talnolio.ls.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.redirectLocation;
import static play.test.Helpers.session;
import static play.test.Helpers.status;

import com.talnolio.ls.ServerHarness;
import com.talnolio.ls.licensing.LicenseType;

import models.AccessToken;
import models.Product;

import org.junit.Test;

import play.mvc.Result;

/** The checks a new user meets first: activation code, login, agent signature and API key. */
public class SecurityTest extends ServerHarness {

  @Test
  public void madeUpActivationCodeIsRefused() {
    // The server cannot validate the submitted code, so the form is shown again with 400 and the
    // error text instead of a redirect.
    Result result = post("/activation/offline", "code", "bWFkZSB1cCBjb2Rl");
    assertEquals(400, status(result));
    assertTrue(contentAsString(result).contains("Invalid activation code."));
  }

  @Test
  public void pageNeedingLoginSendsToLoginPage() throws Exception {
    activateWithAdmin();
    Result result = get("/licenses");
    // Before login, a page request gets 303 with the login page as its target.
    assertEquals(303, status(result));
    assertEquals("/login", redirectLocation(result));
  }

  @Test
  public void wrongPasswordIsRefusedRightOneLogsIn() throws Exception {
    activateWithAdmin();
    assertEquals(400, status(post("/login", "email", ADMIN, "password", "wrong")));
    // After the refused attempt, the correct password gives 303 and puts the admin's email into
    // the session under "email".
    Result result = post("/login", "email", ADMIN, "password", ADMIN_PASSWORD);
    assertEquals(303, status(result));
    assertEquals(ADMIN, session(result).get("email"));
  }

  @Test
  public void agentRequestWithBadSignatureGetsSignatureError() throws Exception {
    activateWithAdmin();
    AccessToken token = team(LicenseType.LS_MANAGED, Product.JRebel, null);
    // The request carries the group's real auth token, so it fails only on the signature, and
    // "AAAA" cannot be a valid signature.
    Result result = post("/jrebel/leases", "guid", "guid-1", "token", token.getGroup().getAuthToken(),
        "definedUserId", "dev@example.com", "clientTime", "1", "signature", "AAAA");
    assertEquals("SIGNATURE_ERROR", json(result).get("statusCode").asText());
  }

  @Test
  public void apiRequestWithoutValidKeyIsRefused() throws Exception {
    activateWithAdmin();
    // A bad API key gives 401, where a page request would be redirected to login instead.
    assertEquals(401, status(get("/api/status/seats?token=wrong")));
  }
}
