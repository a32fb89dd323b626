package com.talnolio.ls.charts;

import com.avaje.ebean.SqlRow;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talnolio.ls.util.CalendarUtil;
import com.talnolio.ls.util.ChartConfigurationProps;
import com.talnolio.ls.util.DateUtil;

import controllers.csv.ChartsCsvBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import models.AccessToken;
import models.License;
import models.Product;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;

import play.api.http.HeaderNames$;
import play.mvc.Controller;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.Results;

public abstract class ChartsDataBaseExtractor {

	/**
	 * The header name comes from Play's Scala HeaderNames object, reached through its MODULE$
	 * singleton.
	 */
	static final String contentDispositionHeader = HeaderNames$.MODULE$.CONTENT_DISPOSITION();
	/**
	 * Minimum gap between two report messages sent by publishDownloadEvent in the subclasses.
	 */
	static final long oneMinuteMillis = TimeUnit.MINUTES.toMillis(1);

	public static ChartConfigurationProps getChartConfiguration(String urlName) {
		final Product product = findProduct(urlName);
		return new ChartConfigurationProps(product, AccessToken.getAccessTokenListForCharts(product));
	}

	private static Product findProduct(String urlName) {
		if (urlName == null) {
			return defaultProduct();
		}

		final Product product = Product.getProductForUrlName(urlName);
		if (product == null) {
			// Only a null urlName falls back to the default product; a given but unknown name is
			// an error.
			throw new IllegalArgumentException("Could not find product for urlName " + urlName);
		}
		return product;
	}

	private static Product defaultProduct() {
		final List<Product> products = getProductsWithLicenses();
		// Products are taken in their natural sort order, and Product.JRebel is used only when no
		// product has uploaded licenses.
		return products.size() > 0 ? products.get(0) : Product.JRebel;
	}

	public static List<Product> getProductsWithLicenses() {
		final List<Product> sortedKeys = new ArrayList<Product>(License.getProductsWithUploadedLicenses().keySet());
		Collections.sort(sortedKeys);
		return sortedKeys;
	}

	/**
	 * Adds 1 to the given Calendar.field field and returns the resulting date.
	 *
	 * @param calendarField e.g. Calendar.YEAR, Calendar.DATE
	 */
	private static Date addInterval(Date d, int calendarField) {
		final Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		cal.add(calendarField, 1);
		return cal.getTime();
	}

	private int parseInterval() throws BadRequestException {
		final String intervalStr = Http.Context.Implicit.request().getQueryString("interval");

		if (StringUtils.isEmpty(intervalStr)) {
			// Default interval: month
			return Calendar.MONTH;
		}
		else if (intervalStr.equals("day") || intervalStr.equals(Integer.toString(Calendar.DATE))) {
			return Calendar.DATE;
		}
		else if (intervalStr.equals("month") || intervalStr.equals(Integer.toString(Calendar.MONTH))) {
			return Calendar.MONTH;
		}
		else if (intervalStr.equals("year") || intervalStr.equals(Integer.toString(Calendar.YEAR))) {
			return Calendar.YEAR;
		}
		throw new BadRequestException(invalidIntervalResult());
	}

	private static Result invalidIntervalResult() {
		return Results.status(Http.Status.BAD_REQUEST,
				"Invalid query: supported values for 'interval' parameter are 'day', 'month' and 'year'.");
	}

	private static Result invalidDateRangeResult() {
		return Results.status(Http.Status.BAD_REQUEST,
				"Invalid query: 'to' date needs to be later than the 'from' date.");
	}

	@Nullable
	private Date parseToDate() {
		final String toDateStr = Http.Context.Implicit.request().getQueryString("to");
		if (StringUtils.isEmpty(toDateStr)) {
			return null;
		}
		else {
			// The time of day makes the 'to' day inclusive; 'from' starts at midnight.
			return DateUtil.parseDateTime(toDateStr + " 23:59:59");
		}
	}

	@Nullable
	private Date parseFromDate() {
		final String fromDateStr = Http.Context.Implicit.request().getQueryString("from");
		if (StringUtils.isEmpty(fromDateStr)) {
			return null;
		}
		else {
			return DateUtil.parseDateTime(fromDateStr + " 00:00:00");
		}
	}

	private static List<Long> parseIds(@Nullable String idsString) {
		if (idsString == null) {
			return Collections.emptyList();
		}
		final List<Long> ids = new ArrayList<Long>();
		// StringUtils.split drops empty parts, so "1,,2" gives [1, 2] and "" gives an empty list.
		// A non-numeric part throws NumberFormatException, not BadRequestException.
		for (final String part : StringUtils.split(idsString, ",")) {
			ids.add(Long.valueOf(part));
		}
		return ids;
	}

	@Nonnull
	static String formatUnitName(int calendarField) {
		return StringUtils.capitalize(CalendarUtil.fieldName(calendarField));
	}


	public static class ChartsRequestParameters {
		final List<Long> ids;
		final Map<Long, AccessToken> tokens;  // maintains insertion order

		int interval;
		Date from;
		Date to;

		Date truncatedFrom;
		Date truncatedTo;

		public ChartsRequestParameters(List<Long> ids, Date from, Date to, int interval, Date truncatedFrom, Date truncatedTo) {
			this(ids, false);
			this.from = from;
			this.to = to;
			this.interval = interval;
			this.truncatedFrom = truncatedFrom;
			this.truncatedTo = truncatedTo;

		}

		/**
		 * Looks up the access tokens for the given ids.
		 *
		 * @param useDefaultTokens when true and no ids are given, the charted JRebel tokens are used
		 */
		ChartsRequestParameters(List<Long> ids, boolean useDefaultTokens) {
			this.ids = ids;
			final Map<Long, AccessToken> tokensById = new LinkedHashMap<Long, AccessToken>();
			// Default tokens apply only when no ids are given and the flag is set. Otherwise ids
			// without a token are left out, so tokens can hold fewer entries than ids, kept in
			// request order.
			if (ids.isEmpty() && useDefaultTokens) {
				// ids parameter is missing: use the charted access tokens of JRebel.
				for (final AccessToken at : AccessToken.getAccessTokenListForCharts(Product.JRebel)) {
					tokensById.put(at.getId(), at);
				}
			}
			else {
				// If ids parameter is defined, add individual tokens based on their ids
				for (final Long id : ids) {
					final AccessToken token = AccessToken.findById(id);
					if (token != null) {
						tokensById.put(id, token);
					}
				}
			}
			this.tokens = tokensById;
		}
	}

	public static class BadRequestException extends RuntimeException {
		public final Result result;

		public BadRequestException(Result result) {
			this.result = result;
		}
	}

	/* Series data */

	/**
	 * Returns the filename which the CSV should have when downloading from a browser.
	 *
	 * @return filename
	 */
	protected abstract String getFileName(Product prod);

	/**
	 * Returns the generated request parameters.
	 *
	 * @param isCsvRequest when true and no ids are given, the default tokens are used
	 * @throws BadRequestException
	 */
	@Nonnull
	private ChartsRequestParameters buildRequestParameters(boolean isCsvRequest) throws BadRequestException {
		final List<Long> ids = parseIds(Controller.request().getQueryString("ids"));

		final ChartsRequestParameters params = new ChartsRequestParameters(ids, isCsvRequest);
		params.interval = parseInterval();
		params.from = parseFromDate();
		params.to = parseToDate();

		return params;
	}

	/**
	 * This method is responsible for parsing raw query string parameters and preparing sql query parameters.
	 *
	 * @return Query parameters object
	 */
	@Nonnull
	ChartsRequestParameters parseSeriesRequest() throws BadRequestException {
		final ChartsRequestParameters params = buildRequestParameters(false);

		// If 'from' is not given, the last two weeks are used; if 'to' is not given, the current date is used.
		params.truncatedFrom = DateUtils.truncate(params.from == null ? DateUtils.addDays(new Date(), -14) : params.from, params.interval);
		params.truncatedTo = DateUtils.truncate(params.to == null ? new Date() : params.to, params.interval);
		return params;
	}

	/**
	 * This method is responsible for parsing raw query string parameters and preparing sql query parameters.
	 *
	 * @return Query parameters object
	 */
	@Nonnull
	ChartsRequestParameters parseCsvRequest(boolean timeSaved) throws BadRequestException {
		final ChartsRequestParameters params = buildRequestParameters(timeSaved);

		// CSV requests without 'from' and 'to' return the last 12 months
		if (params.from == null && params.to == null) {
			// Here truncatedTo stays the current instant and is not truncated; only the start, one
			// year back, is truncated to the interval.
			params.truncatedTo = new Date();
			params.truncatedFrom = DateUtils.truncate(DateUtils.addYears(params.truncatedTo, -1), params.interval);
			return params;
		}
		// Api requests with an invalid parameter combinations - 'from' after 'to'
		else if (params.from != null && params.to != null && params.from.after(params.to)) {
			throw new BadRequestException(invalidDateRangeResult());
		}
		// Valid queries
		else {
			// A missing 'from' means everything since the epoch.
			params.truncatedFrom = DateUtils.truncate(params.from == null ? new Date(0) : params.from, params.interval);
			params.truncatedTo = DateUtils.truncate(params.to == null ? new Date() : params.to, params.interval);
			return params;
		}
	}

	public ArrayNode buildSeriesJson(ChartsRequestParameters params) {
		final ArrayNode data = new ObjectMapper().createArrayNode();
		final SortedMap<Long, SortedMap<Date, Long>> seriesMap = buildSeriesMap(params);
		// The output follows the order of the requested ids, not the token map. Ids with no token
		// have no entry and are skipped. The id is used as both label and color.
		for (final Long id : params.ids) {
			final SortedMap<Date, Long> rows = seriesMap.get(id);
			if (rows != null) {
				final ObjectNode serie = data.addObject();
				serie.put("label", id.longValue());
				serie.put("color", id.longValue());
				final ArrayNode dataArr = serie.putArray("data");
				for (final Map.Entry<Date, Long> entry : rows.entrySet()) {
					final ArrayNode dataRow = dataArr.addArray();
					dataRow.add(entry.getKey().getTime());
					dataRow.add(entry.getValue());
				}
			}
		}
		return data;
	}

	/**
	 * Creates a map of AccessTokenId => (sorted map of date => value)
	 */
	private SortedMap<Long, SortedMap<Date, Long>> buildSeriesMap(ChartsRequestParameters params) {
		final List<SqlRow> rows = queryRows(params);
		final SortedMap<Long, SortedMap<Date, Long>> tokenMap = new TreeMap<Long, SortedMap<Date, Long>>();

		// Always add an entry for each token, even if the entry stays empty
		for (final AccessToken at : params.tokens.values()) {
			// Seeding every token gives each one a zero-filled series even without rows. The
			// lookup below relies on queryRows returning rows only for these token ids; any other
			// id would make dateMap null.
			tokenMap.put(at.getId(), new TreeMap<Date, Long>());
		}

		for (final SqlRow sqlRow : rows) {
			final Long tokenId = sqlRow.getLong("token_id");
			if (tokenId == null) {
				continue;
			}
			final SortedMap<Date, Long> dateMap = tokenMap.get(tokenId);
			// Several rows in the same truncated bucket overwrite each other; the last row wins.
			dateMap.put(DateUtils.truncate(sqlRow.getTimestamp("created_at"), params.interval), sqlRow.getLong("value"));
		}

		// Determines the first date from which values are generated for dates
		// that don't exist in the database.
		Date startDate = params.truncatedFrom;
		// When 'from' is after 'to', filling starts at 'to', so each series still gets at least
		// one point.
		if (startDate.after(params.truncatedTo)) {
			startDate = params.truncatedTo;
		}

		// Fill in any values in the datasets for dates that are missing
		for (final SortedMap<Date, Long> dateMap : tokenMap.values()) {
			Date d = startDate;
			// The end is inclusive. Both ends are truncated to the same interval, so stepping
			// lands exactly on truncatedTo. For example, from the 1st of one month to the 1st of
			// the month two later gives three points.
			while (d.compareTo(params.truncatedTo) <= 0) {
				if (!dateMap.containsKey(d)) {
					dateMap.put(d, 0L);
				}
				d = addInterval(d, params.interval);
			}
		}

		return tokenMap;
	}

	/* Csv data */

	ChartsCsvBuilder buildCsv(ChartsRequestParameters params)
	{
		final ChartsCsvBuilder result = createCsvBuilder(params);
		final List<SqlRow> rows = queryRows(params);
		// A new formatter is built per call because SimpleDateFormat keeps mutable state.
		final SimpleDateFormat formatter = dateFormatForInterval(params.interval);

		for (final SqlRow row : rows) {
			// Rows with a null token_id are not skipped here, unlike in buildSeriesMap;
			// String.valueOf turns null into "null".
			String tokenId = String.valueOf(row.getLong("token_id"));
			String value = formatValue(row);
			// SimpleDateFormat.format accepts a Number and treats it as epoch milliseconds.
			String timestamp = formatter.format(row.getLong("created_at"));

			result.addEntry(value, tokenId, timestamp);
		}
		return result;
	}

	@Nonnull
	private static SimpleDateFormat dateFormatForInterval(int interval) {
		// Finer time fields print a full timestamp. DATE and any unlisted field print only the
		// day.
		switch (interval) {
		case Calendar.MONTH: return DateUtil.createFormat("yyyy-MM");
		case Calendar.YEAR:  return DateUtil.createFormat("yyyy");

		case Calendar.MILLISECOND:
		case Calendar.SECOND:
		case Calendar.MINUTE:
		case Calendar.HOUR:
		case Calendar.HOUR_OF_DAY: return DateUtil.createFormat("yyyy-MM-dd HH:mm:ss");

		case Calendar.DATE:
		default: return DateUtil.createFormat("yyyy-MM-dd");
		}
	}

	/**
	 * Creates a new CsvBuilder instance.
	 *
	 * @return new builder
	 */
	@Nonnull
	protected abstract ChartsCsvBuilder createCsvBuilder(ChartsRequestParameters params);

	/* Utility methods to be implemented by subclasses */

	/**
	 * Generates a human-readable representation of the value suitable for CSV.
	 * Value units can also be part of this string.
	 */
	protected abstract String formatValue(SqlRow row);

	/**
	 * Returns rows from the database according to the request.
	 */
	@Nonnull
	protected abstract List<SqlRow> queryRows(ChartsRequestParameters params);


}
