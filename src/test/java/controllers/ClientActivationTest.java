/*
 * Each test starts from an activated server with client verification switched on and one active
 * developer. It inserts clients in the unverified state directly, then opens confirmation links
 * and the agent's state endpoint as anonymous GET requests. Links are built here by encrypting the
 * creation time, client id and user id, joined by bars, with the key from InternalStorage. This
 * lets tests vary the user or reuse a link.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;

import com.talnolio.ls.ServerHarness;
import com.talnolio.ls.commons.RebelClientState;

import controllers.forms.EmailSettingsForm;

import models.InternalStorage;
import models.Product;
import models.RebelClient;
import models.RebelUser;
import models.Setting;

import org.junit.Before;
import org.junit.Test;

import play.libs.Json;

/** A developer confirms the e-mail address of a new client by the link in the mail; the agent asks the state. */
public class ClientActivationTest extends ServerHarness {

  private RebelUser dev;

  /**
   * Reads the whole e-mail settings, changes only the client verification flag and saves them
   * back, so the other e-mail settings keep their values.
   */
  private static void verifyClients(boolean verify) {
    EmailSettingsForm settings = Setting.getEmailSettings();
    settings.setRebelClientVerification(verify);
    Setting.saveEmailSettings(settings);
  }

  @Before
  public void verifyingServer() throws Exception {
    activateWithAdmin();
    verifyClients(true);
    dev = new RebelUser();
    dev.setEmail("dev@example.com");
    dev.setActive(true);
    dev.save();
  }

  /** A client as Authenticate stores a new one while verification is on. */
  private RebelClient pendingClient(String guid, Product product) {
    RebelClient client = new RebelClient();
    client.setGuid(guid);
    client.setRebelUser(dev);
    client.setProduct(product);
    client.setState(RebelClientState.UNVERIFIED);
    client.save();
    return client;
  }

  /** The link of the confirmation mail: created-time|client|user, encrypted with the server's key. */
  private static String link(long created, RebelClient client, long userId) {
    return "/rebel-client/activate/" + InternalStorage.getAesCrypto().encrypt(created + "|" + client.getId() + "|" + userId);
  }

  private static String open(String path) {
    return contentAsString(get(path));
  }

  private static String state(String guid) {
    // The endpoint answers JSON; only its statusCode text is compared.
    return Json.parse(open("/jrebel/client-state/" + guid)).get("statusCode").asText();
  }

  private static Integer stateOf(RebelClient client) {
    // Reloads the client by id so the assertion sees the state stored by the request, not the
    // object held by the test.
    return RebelClient.getFind().byId(client.getId()).getState();
  }

  @Test
  public void linkFromMailConfirmsClient() {
    RebelClient client = pendingClient("guid-1", Product.JRebel);
    assertEquals("REBEL_CLIENT_PENDING", state("guid-1"));
    assertTrue(open(link(System.currentTimeMillis(), client, dev.getId())).contains("alert-success\">You can now start using JRebel."));
    assertEquals("REBEL_CLIENT_CONFIRMED", state("guid-1"));
    // A guid the server has never seen reports timed out rather than an error.
    assertEquals("REBEL_CLIENT_TIMED_OUT", state("unknown"));
  }

  @Test
  public void linkConfirmsEarlierPendingClientsOfSameUserAndProductOnly() {
    RebelClient earlier = pendingClient("guid-1", Product.JRebel);
    RebelClient otherProduct = pendingClient("guid-2", Product.XRebel);
    RebelClient linked = pendingClient("guid-3", Product.JRebel);
    RebelClient later = pendingClient("guid-4", Product.JRebel);
    // The linked client is the third of four. The earlier client of the same user and product is
    // confirmed with it. The later one and the one for the other product stay pending.
    String link = link(System.currentTimeMillis(), linked, dev.getId());
    open(link);
    assertEquals(RebelClientState.CONFIRMED, stateOf(earlier));
    assertEquals(RebelClientState.CONFIRMED, stateOf(linked));
    assertEquals(RebelClientState.PENDING, stateOf(otherProduct));
    assertEquals(RebelClientState.PENDING, stateOf(later));
    // Opening the same link again shows the already-completed notice instead of confirming
    // anything.
    assertTrue(open(link).contains("alert-info\">Email verification is already completed."));
  }

  @Test
  public void foreignOrForgedLinkIsExpired() {
    RebelClient client = pendingClient("guid-1", Product.XRebel);
    String expired = "alert-error\">This activation verification link has expired.";
    // The user id in the link is one higher than the client's owner, so the link does not match
    // that client and is reported as expired.
    assertTrue(open(link(System.currentTimeMillis(), client, dev.getId() + 1)).contains(expired));
    // A path segment that link() did not produce also gets the expired page.
    assertTrue(open("/rebel-client/activate/bm90IGEgbGluaw").contains(expired));
    assertEquals(RebelClientState.PENDING, stateOf(client));
  }

  @Test
  public void withoutVerificationEveryClientIsConfirmed() {
    pendingClient("guid-1", Product.JRebel);
    verifyClients(false);
    // Once verification is off the state is reported as confirmed, even though the stored client
    // was never confirmed.
    assertEquals("REBEL_CLIENT_CONFIRMED", state("guid-1"));
  }
}
