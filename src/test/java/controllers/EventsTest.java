/*
 * Records events through real actions and through the repository, then reads the events page HTML.
 * It checks the content, paging by a hundred and the date sort link.
 */
package controllers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;

import com.talnolio.ls.ServerHarness;
import com.talnolio.ls.repositories.EventRepository;

import java.util.Map;

import models.EventType;

import org.junit.Test;

/** The events history: what the server and its users did, newest first, a hundred a page. */
public class EventsTest extends ServerHarness {

  @Test
  public void historyShowsActivationAndMigrationStart() throws Exception {
    Map<String, String> session = loggedInAdmin();
    post("/migrate/start", session);
    String page = contentAsString(get("/events", session));
    assertTrue(page.contains("started by user\n<a href='/settings/user/1'>\n<i>admin@example.com</i>"));
    assertTrue(page.contains("Product activated for\n<i>Ada\nAdmin admin@example.com</i> at\n<i>Example</i>"));
    // Newest first: the migration, started after activation, appears above it.
    assertTrue(page.indexOf("Migration started") < page.indexOf("Product activated"));
  }

  @Test
  public void pagesHoldAHundredEventsInTheAskedOrder() throws Exception {
    Map<String, String> session = loggedInAdmin();
    for (int i = 0; i < 100; i++) {
      // A hundred newer events fill the first page exactly and push the activation event onto page
      // 1, since pages count from 0.
      EventRepository.recordEvent(EventType.LM_MIGRATE_STOP, null, null);
    }
    String first = contentAsString(get("/events", session));
    assertTrue(first.contains("Older &rarr;"));
    assertFalse(first.contains("Product activated"));
    String second = contentAsString(get("/events?page=1", session));
    assertTrue(second.contains("&larr; Newer"));
    assertTrue(second.contains("Product activated"));
    assertFalse(second.contains("Migration canceled"));
    // The date header links to the opposite order: descending pages link to order=asc, and
    // ascending pages link to plain /events.
    assertTrue(first.contains("<a href=\"/events?order=asc\">Date and Time</a>"));
    String ascending = contentAsString(get("/events?page=1&order=asc", session));
    assertTrue(ascending.contains("<a href=\"/events\">Date and Time</a>"));
    // In ascending order the activation, the oldest event, is on the first page.
    assertTrue(contentAsString(get("/events?order=asc", session)).contains("Product activated"));
    // An unknown sortField is not refused; the page still renders in the requested order.
    assertTrue(contentAsString(get("/events?sortField=nope&order=asc", session)).contains("Product activated"));
  }
}
