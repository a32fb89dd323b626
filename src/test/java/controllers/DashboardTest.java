/*
 * Renders the dashboard for an administrator and checks which chart headings appear depending on
 * the installed license.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.redirectLocation;
import static play.test.Helpers.status;

import com.talnolio.ls.ServerHarness;
import com.talnolio.ls.licensing.LicenseType;

import java.util.Map;

import models.SeatPoolType;

import org.junit.Test;

import play.mvc.Result;

public class DashboardTest extends ServerHarness {

  @Test
  public void dashboardShowsSeatAndTimeSavedCharts() throws Exception {
    Result result = get("/", loggedInAdmin());
    assertEquals(200, status(result));
    assertTrue(contentAsString(result).contains("Seats in use"));
    // Without a further license, both the seats heading and the time-saved heading are shown.
    assertTrue(contentAsString(result).contains("JRebel time saved"));
  }

  /** Only licensed products are charted, and the page needs a login of its own accord. */
  @Test
  public void onlyLicensedProductsChartedAndLoginNeeded() throws Exception {
    Map<String, String> session = loggedInAdmin();
    // With this license added, the seats chart stays but the time-saved chart is dropped.
    license(LicenseType.LS_MANAGED, SeatPoolType.XRebel, 5);
    String page = contentAsString(get("/", session));
    assertTrue(page.contains("Seats in use"));
    assertFalse(page.contains("JRebel time saved"));
    // A request without a session is redirected to login.
    assertEquals("/login", redirectLocation(get("/")));
  }
}
