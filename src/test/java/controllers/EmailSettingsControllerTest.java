/*
 * Posts the e-mail settings form as an administrator, reads the stored settings back as JSON, and
 * checks the single-domain validation endpoint.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.talnolio.ls.ServerHarness;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

import play.libs.Json;
import play.mvc.Result;

/** Client e-mail verification and the allowed e-mail domains. */
public class EmailSettingsControllerTest extends ServerHarness {

  @Test
  public void verificationSettingsAreSavedWithDomainsCleanedAndServed() throws Exception {
    Map<String, String> admin = loggedInAdmin();
    // The domain list is normalised on save. " B.com" is trimmed and lower-cased to b.com, the
    // duplicate b.com is dropped and "not a domain" is rejected, so a.com and b.com come back
    // sorted.
    Result result = post("/settings/email-domains", admin, "rebelClientVerification", "true",
        "emailDomainVerification", "true", "emailDomains[0]", " B.com", "emailDomains[1]", "a.com",
        "emailDomains[2]", "b.com", "emailDomains[3]", "not a domain");
    assertEquals(200, status(result));
    JsonNode saved = json(get("/settings/email-domains", admin));
    // The POST answers with the same JSON that the GET serves, so the response reflects what was
    // stored.
    assertEquals(json(result), saved);
    assertTrue(saved.get("rebelClientVerification").asBoolean());
    assertTrue(saved.get("emailDomainVerification").asBoolean());
    assertEquals(Json.toJson(Arrays.asList("a.com", "b.com")), saved.get("emailDomains"));
  }

  @Test
  public void domainVerificationNeedsClientVerification() throws Exception {
    Result result = post("/settings/email-domains", loggedInAdmin(), "emailDomainVerification", "true");
    // Domain verification without client verification is saved as off, with an empty domain list.
    assertFalse(json(result).get("emailDomainVerification").asBoolean());
    assertEquals(0, json(result).get("emailDomains").size());
  }

  @Test
  public void domainCheckAcceptsOnlyDomainsUnderKnownTopLevel() throws Exception {
    Map<String, String> admin = loggedInAdmin();
    assertEquals("ok", contentAsString(post("/settings/email-domains/verify", admin, "domain", "example.com")));
    // A well-formed name under an unknown top-level domain is refused with 400.
    assertEquals(400, status(post("/settings/email-domains/verify", admin, "domain", "example.invalidtld")));
  }
}
