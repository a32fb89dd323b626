/*
 * Tests the users page: listing by view (all, online and offline seats, managed, floating),
 * blocking and unblocking. Before each test an admin session is opened and a managed JRebel team
 * token created; userWithSeat gives a new user a seat on that token. Blocking frees the seat and
 * is capped per month, unblocking a managed client needs a free license seat, and a user holding
 * an offline lease is deactivated but keeps the seat.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.status;

import com.talnolio.ls.ServerHarness;
import com.talnolio.ls.licensing.LicenseType;

import java.util.Calendar;
import java.util.Map;

import models.AccessToken;
import models.Product;
import models.RebelClient;
import models.RebelUser;
import models.SeatPoolType;

import org.junit.Before;
import org.junit.Test;

import play.mvc.Result;

/** The users page: users listed by view, blocked and unblocked. */
public class RebelUsersTest extends ServerHarness {
  /**
   * Both fields are set anew before each test by managedTeam.
   */
  private Map<String, String> session;
  private AccessToken token;

  @Before
  public void managedTeam() throws Exception {
    session = loggedInAdmin();
    token = team(LicenseType.LS_MANAGED, Product.JRebel, null);
  }

  /** A user whose client holds a seat of the team; managed makes the client the user's managed one. */
  private RebelUser userWithSeat(String email, boolean managed) {
    RebelClient client = client(email, Product.JRebel);
    // Setting the last token to the team's token makes the client managed; null leaves it unset.
    client.setLastTokenId(managed ? token.getId() : null);
    client.save();
    seat(client, token, null);
    // The user is reached through the client, so the returned user is the one owning the seated
    // client.
    return client.getRebelUser();
  }

  private String page(String path) {
    return contentAsString(get(path, session));
  }

  @Test
  public void usersAreListedBlockedAndUnblocked() {
    RebelUser user = userWithSeat("dev@example.com", false);
    assertTrue(page("/users/").contains("dev@example.com"));

    assertEquals(200, status(post("/users/" + user.getId() + "/block", session)));
    assertFalse(RebelUser.get(user.getId()).isActive());
    // Blocking frees the seat, so the user drops out of the seat list.
    assertFalse(page("/users/seats-all").contains("dev@example.com")); // the seat is freed

    assertEquals(200, status(post("/users/" + user.getId() + "/unblock", session)));
    assertTrue(RebelUser.get(user.getId()).isActive());
  }

  @Test
  public void blockingStopsAtMonthlyRevocationLimit() {
    RebelUser first = userWithSeat("a@example.com", false);
    RebelUser second = userWithSeat("b@example.com", false);
    // An unknown id yields a page carrying the error text instead of a thrown exception.
    assertTrue(contentAsString(post("/users/999/block", session)).contains("User not found."));
    assertEquals(200, status(post("/users/" + first.getId() + "/block", session)));
    // Without licences the limit is one removal in 30 days.
    Result refused = post("/users/" + second.getId() + "/block", session);
    assertTrue(contentAsString(refused).contains("monthly revocation limit is exceeded"));
    // The refused block leaves the second user active.
    assertTrue(RebelUser.get(second.getId()).isActive());
  }

  @Test
  public void unblockOfManagedClientNeedsFreeSeat() throws Exception {
    RebelUser user = userWithSeat("dev@example.com", true);
    post("/users/" + user.getId() + "/block", session);
    Result refused = post("/users/" + user.getId() + "/unblock", session);
    // With no license there is no free seat, so the managed client stays blocked and the request
    // fails with 400.
    assertEquals(400, status(refused));
    assertTrue(contentAsString(refused).contains("no free seats left in the licenses"));
    assertFalse(RebelUser.get(user.getId()).isActive());

    // A 5-seat license gives the unblock a free seat and the user reappears among the seats.
    license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 5);
    assertEquals(200, status(post("/users/" + user.getId() + "/unblock", session)));
    assertTrue(page("/users/seats-all").contains("dev@example.com"));
  }

  @Test
  public void offlineLeaseHolderIsListedOfflineAndKeepsSeatWhenBlocked() {
    RebelUser user = userWithSeat("dev@example.com", false);
    // The offline lease moves the user from the online seat view to the offline one.
    lease(RebelClient.findByGUID("guid-dev@example.com"), token, Calendar.getInstance(), null, true);
    assertTrue(page("/users/seats-offline").contains("dev@example.com"));
    assertFalse(page("/users/seats-online").contains("dev@example.com"));
    assertTrue(page("/users/managed").contains("dev@example.com"));
    assertFalse(page("/users/floating").contains("dev@example.com"));

    post("/users/" + user.getId() + "/block", session);
    assertFalse(RebelUser.get(user.getId()).isActive());
    assertTrue(page("/users/seats-all").contains("dev@example.com")); // deactivated, not blocked
  }
}
