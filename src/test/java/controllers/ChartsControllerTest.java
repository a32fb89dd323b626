/*
 * Writes one daily sample for yesterday and reads it back through the usage-history and time-saved
 * pages, the JSON series endpoint and the CSV export. It then checks that malformed queries get
 * status 400. The sample helper takes the first token listed for charts and stores the value at
 * noon yesterday. Each assertion can therefore build the expected point from the midnight
 * timestamp in YESTERDAY.
 */
package controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.contentAsString;
import static play.test.Helpers.header;
import static play.test.Helpers.status;

import com.talnolio.ls.ServerHarness;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import models.AccessToken;
import models.Product;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.Test;

import play.mvc.Result;

/** Usage history and time saved: the pages, their series as JSON and as CSV. */
public class ChartsControllerTest extends ServerHarness {

  /**
   * Midnight at the start of yesterday in the default time zone; chart points are keyed by this
   * instant.
   */
  private static final Date YESTERDAY = DateUtils.addDays(DateUtils.truncate(new Date(), Calendar.DATE), -1);
  /**
   * The same day as yyyy-MM-dd, the format used by the from and to query parameters and by the CSV
   * date column.
   */
  private static final String DAY = new SimpleDateFormat("yyyy-MM-dd").format(YESTERDAY);

  /** A daily sample for the JRebel total token, as the samplers write it; returns the token id. */
  private static long sample(String table, long value) {
    long tokenId = AccessToken.getAccessTokenListForCharts(Product.JRebel).get(0).getId();
    // The sample is stored at noon with day granularity, but the expected point uses midnight, so
    // the series is bucketed to the start of the day.
    sample(table, DateUtils.addHours(YESTERDAY, 12), tokenId, value, Calendar.DATE);
    return tokenId;
  }

  @Test
  public void seatsInUseShowOnPageInSeriesAndInCsv() throws Exception {
    Map<String, String> session = loggedInAdmin();
    long id = sample("seats_sample", 7);
    String point = "[" + YESTERDAY.getTime() + ",7]";
    assertTrue(contentAsString(get("/charts/usage-history", session)).contains(point));
    String series = contentAsString(get("/charts/data/seats-in-use?interval=day&ids=" + id + "&from=" + DAY, session));
    assertTrue(series.contains(point));
    // With from set to yesterday, the series runs to today. Yesterday holds 7, and today has no
    // sample, so it is filled with 0. Label and color both carry the token id.
    assertEquals("[{\"label\":" + id + ",\"color\":" + id + ",\"data\":[" + point + ",["
        + DateUtils.addDays(YESTERDAY, 1).getTime() + ",0]]}]", series);
    Result csv = get("/charts/csv/seats-in-use?interval=day&ids=" + id, session);
    assertEquals(200, status(csv));
    assertTrue(header("Content-Disposition", csv).contains("jrebel-seats-in-use-"));
    // The last CSV row is yesterday's count, date then value.
    assertTrue(contentAsString(csv), contentAsString(csv).endsWith("\n" + DAY + ",7\n"));
  }

  @Test
  public void timeSavedCsvWithoutIdsCoversDefaultTokensInHours() throws Exception {
    Map<String, String> session = loggedInAdmin();
    sample("redeploys_sample", 5400000);
    assertTrue(contentAsString(get("/charts/time-saved", session)).contains("[" + YESTERDAY.getTime() + ",5400000]"));
    String csv = contentAsString(get("/charts/csv/time-saved?interval=day&from=" + DAY + "&to=" + DAY, session));
    // Time saved is stored in milliseconds and exported in hours with two decimals: 5400000 /
    // 3600000 = 1.50.
    assertTrue(csv, csv.startsWith("Date,\"Total - JRebel (h)\"\n" + DAY + ",1.50\n"));
  }

  @Test
  public void badQueriesAreRefused() throws Exception {
    Map<String, String> session = loggedInAdmin();
    // An interval of week is refused, and the message names the parameter.
    Result interval = get("/charts/data/time-saved?interval=week", session);
    assertEquals(400, status(interval));
    assertTrue(contentAsString(interval).contains("'interval'"));
    Result range = get("/charts/csv/time-saved?from=2020-02-01&to=2020-01-01", session);
    assertEquals(400, status(range));
    assertTrue(contentAsString(range).contains("'to' date needs to be later"));
    Result noIds = get("/charts/csv/seats-in-use", session);
    assertEquals(400, status(noIds));
    assertTrue(contentAsString(noIds).contains("'ids'"));
    // An id that matches no token is also refused rather than returned as an empty series.
    assertEquals(400, status(get("/charts/csv/seats-in-use?ids=999999", session)));
  }
}
