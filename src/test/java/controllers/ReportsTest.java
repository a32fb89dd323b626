/*
 * Tests the ROI calculator page: its defaults, saving and resetting figures, PDF export, input
 * validation, and savings measured from usage once enough is collected. Saved figures are read
 * back from the JavaScript object literal the page embeds, so the asserted text depends on its
 * exact layout and indentation. The PDF is parsed with PDFBox to check that a posted value made it
 * in and that the form's CSRF token did not.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsBytes;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.contentType;
import static play.test.Helpers.header;
import static play.test.Helpers.redirectLocation;
import static play.test.Helpers.status;

import com.talnolio.ls.ServerHarness;
import com.talnolio.ls.licensing.LicenseType;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import models.AccessToken;
import models.InternalStorage;
import models.Product;
import models.SeatPoolType;

import org.apache.commons.lang3.time.DateUtils;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;

import play.mvc.Result;

/** The ROI calculator: its page, saved figures, reset and PDF export. */
public class ReportsTest extends ServerHarness {

  @Test
  public void figuresAreSavedShownResetAndExported() throws Exception {
    Map<String, String> session = loggedInAdmin();
    // With nothing saved the page shows the defaults: USD, 40000 and 10 developers.
    assertTrue(contentAsString(get("/roi", session)).contains("currency: \"USD\",\n      annualDevSalary: 40000,\n      devCount: 10,"));
    // Posting twice, with 6 and then 8 developers, shows that each save overwrites the last and
    // the page keeps 8.
    for (String devCount : new String[] {"6", "8"}) {
      assertEquals(200, status(post("/roi", session, "currency", "EUR", "annualDevSalary", "52000", "devCount", devCount,
          "redeployTimeInSec", "90", "redeploysPerHour", "3")));
    }
    assertTrue(contentAsString(get("/roi", session)).contains("currency: \"EUR\",\n      annualDevSalary: 52000,\n      devCount: 8,"));
    // Reset redirects back to the page and restores the default salary.
    Result reset = post("/roi/reset", session);
    assertEquals("/roi", redirectLocation(reset));
    assertTrue(contentAsString(get("/roi", session)).contains("annualDevSalary: 40000,"));
    // The PDF is built from the posted fields, so it shows 6 developers although the saved figures
    // are the defaults after the reset.
    Result pdf = post("/roi/pdf", session, "devCount", "6");
    assertEquals("application/pdf", contentType(pdf));
    assertTrue(header("Content-Disposition", pdf).startsWith("attachment; filename=JRebel-ROI-"));
    try (PDDocument document = PDDocument.load(contentAsBytes(pdf))) {
      String text = new PDFTextStripper().getText(document);
      assertTrue(text.contains("devCount: 6"));
      // The hidden form token must not end up in the printed text.
      assertFalse(text.contains("csrfToken"));
    }
  }

  @Test
  public void badFiguresAndUnprintablePdfTextAreRefused() throws Exception {
    Map<String, String> session = loggedInAdmin();
    // A non-numeric developer count is refused with 400.
    assertEquals(400, status(post("/roi", session, "currency", "USD", "devCount", "many")));
    // The currency is a snowman character, which the PDF cannot be built with; the 400 response
    // carries an error naming the file being created.
    Result pdf = post("/roi/pdf", session, "currency", "\u2603");
    assertEquals(400, status(pdf));
    assertTrue(contentAsString(pdf).startsWith("Error occurred while creating JRebel-ROI-"));
  }

  @Test
  public void measuredSavingsShowOnceAWeekOfUsageIsCollected() throws Exception {
    Map<String, String> session = loggedInAdmin();
    Date now = new Date();
    license(LicenseType.LS_MANAGED, SeatPoolType.JRebel, 5);
    // Records the first license upload as now, so only one day of usage counts as collected.
    InternalStorage.setFirstLicenseUploadIfNull(SeatPoolType.JRebel);
    assertTrue(contentAsString(get("/roi", session)).contains("collected JRebel usage for 1 days only"));

    // Backdates the first upload to 30 days ago, stored as epoch milliseconds in text.
    sql("UPDATE internal_storage SET value = ? WHERE name = 'FIRST_LICENSE_UPLOAD_JRebel'",
        String.valueOf(DateUtils.addDays(now, -30).getTime()));
    // Samples are recorded against the product's total token.
    long total = AccessToken.getTotalToken(Product.JRebel).getId();
    sample("seats_sample", DateUtils.addDays(now, -2), total, 1, Calendar.DATE);
    // 30 * 3600000L is 30 hours in milliseconds.
    sample("redeploys_sample", DateUtils.addDays(now, -2), total, 30 * 3600000L, Calendar.DATE);
    String page = contentAsString(get("/roi", session));
    // The measuring period now runs from the backdated upload, giving 30 days.
    assertTrue(page.contains("measured over 30 days"));
    assertTrue(page.contains("JRebel pays for itself in"));
  }
}
