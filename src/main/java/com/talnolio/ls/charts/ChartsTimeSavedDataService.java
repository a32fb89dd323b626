/*
 * Serves time-saved chart data from the redeploys_sample table as JSON series and as a CSV
 * download, following the same base-class flow as the seats service. Stored values are treated as
 * milliseconds and written to CSV as hours with two decimals. CSV requests fall back to the
 * charted JRebel tokens when no ids are given. Each download raises a counter and sends a report
 * event at most once a minute.
 */
package com.talnolio.ls.charts;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.talnolio.ls.Global;
import com.talnolio.ls.dto.reporting.csv.TimeSavedCsvDownloadedEvent;
import com.talnolio.ls.util.DateUtil;

import controllers.BaseController;
import controllers.PrettyController;
import controllers.csv.ChartsCsvBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

import models.AccessToken;
import models.InternalStorage;
import models.Product;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.mvc.Controller;
import play.mvc.Result;

public class ChartsTimeSavedDataService extends ChartsDataBaseExtractor {

  private final static Logger logger = LoggerFactory.getLogger(ChartsTimeSavedDataService.class);
  private static long lastEventTime = 0;

  public ArrayNode getTimeSavedSeries() throws BadRequestException{
    ChartsRequestParameters params = parseSeriesRequest();
    logger.debug("getTimeSavedSeries - ids {} / interval {} / from {} / to {} ", params.ids, params.interval, params.truncatedFrom, params.truncatedTo);
    return buildSeriesJson(params);
  }

  public Result getTimeSavedSeriesCSV() throws BadRequestException {
    // Passing true makes an empty ids list load the charted JRebel tokens instead of leaving
    // tokens empty.
    ChartsRequestParameters params = parseCsvRequest(true);
    logger.debug("getTimeSavedSeriesCSV - interval {} / from {} / to {} / ids {}", params.interval, params.truncatedFrom, params.truncatedTo, params.ids);

    // The file name always uses JRebel's url name, whichever tokens were requested.
    Product product = Product.JRebel;
    ChartsCsvBuilder csv = buildCsv(params);

    Controller.response().setHeader(contentDispositionHeader, "attachment; filename=" + getFileName(product));
    // With no ids the event reports an empty token list, even though the CSV was built from the
    // default tokens.
    List<AccessToken> tokens = params.ids.isEmpty() ? Collections.emptyList() : new ArrayList<>(params.tokens.values());
    publishDownloadEvent(new TimeSavedCsvDownloadedEvent(params.from, params.to, tokens, params.interval, BaseController.getCurrentUserOrException()));
    return PrettyController.ok(csv.toCsv()).as("text/csv");
  }

  // -------------------------------------------------------------------------
  // Callback methods
  // -------------------------------------------------------------------------

  @Override
  @Nonnull
  protected ChartsCsvBuilder createCsvBuilder(ChartsRequestParameters params) {
    // Passes " (h)" as the third argument, in line with formatHours writing values in hours.
    return new ChartsCsvBuilder(formatUnitName(params.interval), params.tokens.values(), " (h)");
  }

  @Override
  protected String formatValue(SqlRow row) {
    // getLong returns a Long that is unboxed here, so a null value throws instead of producing
    // text.
    return formatHours(row.getLong("value"));
  }

  /**
   * Divides by 3,600,000 ms per hour and rounds to two places, e.g. 5,400,000 becomes "1.50".
   */
  private static String formatHours(long value) {
    // Locale.US keeps a decimal point regardless of the default locale
    return String.format(Locale.US, "%.2f", value / 3600000.0);
  }

  /**
   * The counter rises on every download, while the report message goes out only when over a minute
   * has passed since the last one this class sent.
   */
  private static void publishDownloadEvent(TimeSavedCsvDownloadedEvent event) {
    InternalStorage.increaseTimeSavedCsvDownloadedCount();
    if (System.currentTimeMillis() > lastEventTime + oneMinuteMillis) {
      lastEventTime = System.currentTimeMillis();
      Global.sendReportMessage(event);
    }
  }

  @Override
  @Nonnull
  protected List<SqlRow> queryRows(ChartsRequestParameters params) {
    final List<SqlRow> rows = new ArrayList<SqlRow>();
    // Skips the query when no tokens exist, so an empty IN list never reaches the database. Both
    // bounds are inclusive against the truncated window.
    if(!params.tokens.isEmpty()) {
      // Retrieve time saved sample data for all the requested, existing accessToken objects.
      rows.addAll(
          Ebean.createSqlQuery(
            "SELECT token_id, created_at, value " +
            " FROM redeploys_sample s " +
            " WHERE s.interval = :interval " +
            "   AND s.token_id IN (:tokens) " +
            "   AND TRUNCATE(s.created_at) >= :minDate " +
            "   AND TRUNCATE(s.created_at) <= :maxDate"
            )
            .setParameter("interval", params.interval)
            .setParameter("tokens", params.tokens.keySet())
            .setParameter("minDate", params.truncatedFrom)
            .setParameter("maxDate", params.truncatedTo)
          .findList()
          );
    }
    return rows;
  }

  @Override
  protected String getFileName(Product prod) {
    // Produces <urlName>-time-saved-<yyyy-MM-dd>.csv using today's date.
    String date = DateUtil.format(new Date(), "yyyy-MM-dd");
    return String.format("%s-%s-%s.csv", prod.getUrlName(), "time-saved", date);
  }
}
