/*
 * Serves seats-in-use chart data from the seats_sample table, both as JSON series and as a CSV
 * download. The inherited base class parses the request and builds the series or CSV rows. It
 * calls back into queryRows, formatValue, createCsvBuilder and getFileName defined here. Each CSV
 * download raises a stored counter, and sends a report event at most once a minute. The static
 * lastEventTime carries that throttle across requests.
 */
package com.talnolio.ls.charts;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.talnolio.ls.Global;
import com.talnolio.ls.dto.reporting.csv.SeatsUsedCsvDownloadedEvent;
import com.talnolio.ls.util.DateUtil;

import controllers.BaseController;
import controllers.PrettyController;
import controllers.csv.ChartsCsvBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

import models.AccessToken;
import models.InternalStorage;
import models.Product;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.mvc.Controller;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.Results;

public class ChartsSeatsInUseDataService extends ChartsDataBaseExtractor {

	private final static Logger logger = LoggerFactory.getLogger(ChartsSeatsInUseDataService.class);
	private static long lastEventTime = 0;

	public ArrayNode getSeatsInUseSeries() throws BadRequestException{
		// Series requests never fall back to default tokens, and a missing 'from' starts the
		// window 14 days back, truncated to the interval.
		ChartsRequestParameters params = parseSeriesRequest();
		logger.debug("getSeatsInUseSeries - id {} / interval {} / from {} / to {}", params.ids, params.interval, params.truncatedFrom, params.truncatedTo);
		return buildSeriesJson(params);
	}

	public Result getSeatsInUseSeriesCSV() throws BadRequestException {
		// Passing false means an empty ids list leaves tokens empty instead of loading the default
		// JRebel tokens, so the check below rejects it with a 400.
		ChartsRequestParameters params = parseCsvRequest(false);

		logger.debug("getSeatsInUseSeriesCSV - interval {} / from {} / to {} / ids {}", params.interval, params.truncatedFrom, params.truncatedTo, params.ids);

		if (params.ids.isEmpty()) {
			return Results.status(Http.Status.BAD_REQUEST, "Invalid query: 'ids' parameter needs to be defined.");
		}

		// The product comes from the first found token. If ids were given but none matched a
		// token, tokens is empty and the request is rejected here.
		if (params.tokens.isEmpty()) {
			return Results.status(Http.Status.BAD_REQUEST, "Invalid query: no token matches the given 'ids'.");
		}
		// The token map keeps the order of the requested ids, so this is the token of the first id
		// that matched.
		Product product = params.tokens.values().iterator().next().getProduct();
		ChartsCsvBuilder csv = buildCsv(params);

		// Sets Content-Disposition so a browser saves the body under the name from getFileName.
		Controller.response().setHeader(contentDispositionHeader, "attachment; filename=" + getFileName(product));
		List<AccessToken> tokens = new ArrayList<>(params.tokens.values());
		// params.from and params.to are the parsed request dates, possibly null, not the truncated
		// window used for the query.
		publishDownloadEvent(new SeatsUsedCsvDownloadedEvent(params.from, params.to, tokens, params.interval, BaseController.getCurrentUserOrException(), product));
		return PrettyController.ok(csv.toCsv()).as("text/csv");
	}

	// -------------------------------------------------------------------------
	// Callback Methods
	// -------------------------------------------------------------------------

	@Override
	@Nonnull
	protected ChartsCsvBuilder createCsvBuilder(ChartsRequestParameters params) {
		// Hands the builder the tokens in requested-id order with an empty third argument, where
		// the time-saved service passes " (h)".
		return new ChartsCsvBuilder(formatUnitName(params.interval), params.tokens.values(), "");
	}

	@Override
	protected String formatValue(SqlRow row) {
		// Seat counts are written as plain integers; a null value becomes the text "null".
		return String.valueOf(row.getLong("value"));
	}

	/**
	 * The counter rises on every download, but a message is sent only when over a minute has
	 * passed since the last one sent. For example, downloads at t, t+30s and t+61s send at t and
	 * t+61s only.
	 */
	private static void publishDownloadEvent(SeatsUsedCsvDownloadedEvent event) {
		InternalStorage.increaseSeatsInUseCsvDownloadedCount();
		if (System.currentTimeMillis() > lastEventTime + oneMinuteMillis) {
			lastEventTime = System.currentTimeMillis();
			Global.sendReportMessage(event);
		}
	}

	@Override
	@Nonnull
	protected List<SqlRow> queryRows(ChartsRequestParameters params) {
		final List<SqlRow> rows = new ArrayList<SqlRow>();
		// With no tokens the query is skipped, so the IN list is never empty. Both date bounds are
		// inclusive and come from the window already truncated to the interval.
		if(!params.tokens.isEmpty()) {
			// Retrieve seats used sample data for all the requested, existing accessToken objects.
			rows.addAll(
					Ebean.createSqlQuery(
						"SELECT token_id, created_at, value " +
						" FROM seats_sample s " +
						" WHERE s.interval = :interval " +
						"   AND s.token_id IN (:tokens) " +
						"   AND TRUNCATE(s.created_at) >= :minDate " +
						"   AND TRUNCATE(s.created_at) <= :maxDate " +
						""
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
		// Produces <urlName>-seats-in-use-<yyyy-MM-dd>.csv using today's date.
		String date = DateUtil.format(new Date(), "yyyy-MM-dd");
		return String.format("%s-%s-%s.csv", prod.getUrlName(), "seats-in-use", date);
	}
}
