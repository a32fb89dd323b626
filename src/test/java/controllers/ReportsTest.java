package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.contentType;
import static play.test.Helpers.header;
import static play.test.Helpers.redirectLocation;
import static play.test.Helpers.status;

import com.avaje.ebean.Ebean;
import com.talnolio.ls.ServerHarness;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import models.AccessToken;
import models.InternalStorage;
import models.Product;
import models.SeatPoolType;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.Test;

import play.mvc.Result;

/** The ROI calculator: its page, saved figures, reset and PDF export. */
public class ReportsTest extends ServerHarness {

  @Test
  public void figuresAreSavedShownResetAndExported() throws Exception {
    Map<String, String> session = loggedInAdmin();
    assertTrue(contentAsString(get("/roi", session)).contains("currency: \"USD\",\n      annualDevSalary: 40000,\n      devCount: 10,"));
    for (String devCount : new String[] {"6", "8"}) {
      assertEquals(200, status(post("/roi", session, "currency", "EUR", "annualDevSalary", "52000", "devCount", devCount,
          "redeployTimeInSec", "90", "redeploysPerHour", "3")));
    }
    assertTrue(contentAsString(get("/roi", session)).contains("currency: \"EUR\",\n      annualDevSalary: 52000,\n      devCount: 8,"));
    Result reset = post("/roi/reset", session);
    assertEquals("/roi", redirectLocation(reset));
    assertTrue(contentAsString(get("/roi", session)).contains("annualDevSalary: 40000,"));
    Result pdf = post("/roi/pdf", session, "devCount", "6");
    assertEquals("application/pdf", contentType(pdf));
    assertTrue(header("Content-Disposition", pdf).startsWith("attachment; filename=JRebel-ROI-"));
    assertTrue(contentAsString(pdf).startsWith("%PDF"));
  }

  @Test
  public void badFiguresAndUnprintablePdfTextAreRefused() throws Exception {
    Map<String, String> session = loggedInAdmin();
    assertEquals(400, status(post("/roi", session, "currency", "USD", "devCount", "many")));
    Result pdf = post("/roi/pdf", session, "note", "\u2603");
    assertEquals(400, status(pdf));
    assertTrue(contentAsString(pdf).startsWith("Error occurred while creating JRebel-ROI-"));
  }

  @Test
  public void measuredSavingsShowOnceAWeekOfUsageIsCollected() throws Exception {
    Map<String, String> session = loggedInAdmin();
    Date now = new Date();
    Ebean.createSqlUpdate("INSERT INTO license (id, uid, seat_pool_type, license_type, seats, evaluation, valid_from, valid_until)"
        + " VALUES (1, 'u1', 'JRebel', 'LS_MANAGED', 5, false, :from, :until)")
        .setParameter("from", DateUtils.addDays(now, -60)).setParameter("until", DateUtils.addDays(now, 300)).execute();
    InternalStorage.setFirstLicenseUploadIfNull(SeatPoolType.JRebel);
    assertTrue(contentAsString(get("/roi", session)).contains("collected JRebel usage for 1 days only"));

    Ebean.createSqlUpdate("UPDATE internal_storage SET value = :at WHERE name = 'FIRST_LICENSE_UPLOAD_JRebel'")
        .setParameter("at", String.valueOf(DateUtils.addDays(now, -30).getTime())).execute();
    long total = AccessToken.getTotalToken(Product.JRebel).getId();
    for (String table : new String[] {"seats_sample", "redeploys_sample"}) {
      Ebean.createSqlUpdate("INSERT INTO " + table + " (created_at, token_id, value, interval) VALUES (:at, :token, :value, :interval)")
          .setParameter("at", DateUtils.addDays(now, -2)).setParameter("token", total)
          .setParameter("value", table.startsWith("seats") ? 1 : 30 * 3600000L).setParameter("interval", Calendar.DATE).execute();
    }
    String page = contentAsString(get("/roi", session));
    assertTrue(page.contains("measured over 30 days"));
    assertTrue(page.contains("JRebel pays for itself in"));
  }
}
