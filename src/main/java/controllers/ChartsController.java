/*
 * Serves chart pages and series data for time saved and seats in use, and requires a logged-in
 * subject for every action. Page actions load the chart configuration for a token external id and
 * render it together with series JSON for that configuration's first token over its start date,
 * end date and interval. The dates are passed twice, once as the query range and once as the
 * display range. Series and CSV endpoints delegate to two shared services, which report bad input
 * by throwing BadRequestException with a ready Result that is returned as is. The package-level
 * helpers build the same series for one token id.
 */
package controllers;

import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talnolio.ls.charts.ChartsDataBaseExtractor;
import com.talnolio.ls.charts.ChartsDataBaseExtractor.BadRequestException;
import com.talnolio.ls.charts.ChartsDataBaseExtractor.ChartsRequestParameters;
import com.talnolio.ls.charts.ChartsSeatsInUseDataService;
import com.talnolio.ls.charts.ChartsTimeSavedDataService;
import com.talnolio.ls.util.ChartConfigurationProps;

import java.util.Collections;
import java.util.Date;

import javax.annotation.Nonnull;

import play.mvc.Result;

import views.html.charts.timeSaved;
import views.html.charts.usageHistory;

@SubjectPresent
public class ChartsController extends BaseController {
  /**
   * One instance of each service is shared by all requests.
   */
  private static ChartsTimeSavedDataService timeSavedService = new ChartsTimeSavedDataService();
  private static ChartsSeatsInUseDataService seatsInUseService = new ChartsSeatsInUseDataService();

  public static Result timeSaved(String tokenExternalId) {
    // Only firstToken is charted; any other tokens in the configuration are left out of the
    // series.
    final ChartConfigurationProps configurationProps = ChartsDataBaseExtractor.getChartConfiguration(tokenExternalId);
    return ok(timeSaved.render(
        configurationProps,
        timeSavedService.buildSeriesJson(new ChartsDataBaseExtractor.ChartsRequestParameters(
            Collections.singletonList(configurationProps.firstToken.id),
            configurationProps.startDate,
            configurationProps.endDate,
            configurationProps.intervalField,
            configurationProps.startDate,
            configurationProps.endDate))
    ));
  }

  public static Result usageHistory(String tokenExternalId) {
    final ChartConfigurationProps configurationProps = ChartsDataBaseExtractor.getChartConfiguration(tokenExternalId);
    return ok(usageHistory.render(
        configurationProps,
        seatsInUseService.buildSeriesJson(new ChartsDataBaseExtractor.ChartsRequestParameters(
            Collections.singletonList(configurationProps.firstToken.id),
            configurationProps.startDate,
            configurationProps.endDate,
            configurationProps.intervalField,
            configurationProps.startDate,
            configurationProps.endDate))
    ));
  }

  /**
   * BadRequestException already carries the error response, so it is returned without wrapping it
   * in ok.
   */
  public static Result getTimeSavedSeries() {
    try {
      return ok(timeSavedService.getTimeSavedSeries());
    } catch (ChartsDataBaseExtractor.BadRequestException e) {
      return e.result;
    }
  }

  public static Result getSeatsInUseSeries() {
    try {
      return ok(seatsInUseService.getSeatsInUseSeries());
    } catch (ChartsDataBaseExtractor.BadRequestException e) {
      return e.result;
    }
  }

  /**
   * The CSV variants return the service's Result directly instead of wrapping it.
   */
  public static Result getSeatsInUseSeriesCSV() {
    try {
      return seatsInUseService.getSeatsInUseSeriesCSV();
    } catch (ChartsDataBaseExtractor.BadRequestException e) {
      return e.result;
    }
  }

  public static Result getTimeSavedSeriesCSV() {
    try {
      return timeSavedService.getTimeSavedSeriesCSV();
    } catch (ChartsDataBaseExtractor.BadRequestException e) {
      return e.result;
    }
  }

  /**
   * The token list has one element, so get(0) picks that token's series node. The given dates
   * serve as both the query range and the display range.
   */
  static ObjectNode seatsInUseForClient(long tokenId, int interval, @Nonnull Date startDate, @Nonnull Date endDate) {
    return (ObjectNode) seatsInUseService.buildSeriesJson(new ChartsDataBaseExtractor.ChartsRequestParameters(
        Collections.singletonList(tokenId), startDate, endDate, interval, startDate, endDate)).get(0);
  }

  /**
   * Same as seatsInUseForClient, but builds the time-saved series.
   */
  static ObjectNode timeSavedForClient(long tokenId, int interval, @Nonnull Date startDate, @Nonnull Date endDate) {
    return (ObjectNode) timeSavedService.buildSeriesJson(new ChartsDataBaseExtractor.ChartsRequestParameters(
        Collections.singletonList(tokenId), startDate, endDate, interval, startDate, endDate)).get(0);
  }
}
