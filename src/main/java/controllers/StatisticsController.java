/*
 * Takes redeploy statistics from authenticated clients, either one record per call or a JSON batch
 * of per-day counts. The single path builds and saves one Statistics row tied to the current
 * client and token. The bulk path turns the redeploys field into DayStatistics rows that the
 * repository saves. Both paths pass the optional duration through the same clamp. For JRebel
 * tokens, when the average redeploy time is overridden, that clamp also swaps the legacy default
 * of 146 for the configured average.
 */
package controllers;

import com.fasterxml.jackson.databind.JsonNode;
import com.talnolio.ls.Configuration;
import com.talnolio.ls.dto.json.SimpleJsonResponse;
import com.talnolio.ls.repositories.BulkStatisticsRepository;
import com.talnolio.ls.security.Authenticate;
import com.talnolio.ls.security.RequestLogging;
import com.talnolio.ls.util.IpUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import models.AccessToken;
import models.Product;
import models.RebelClient;
import models.Statistics;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.DynamicForm;
import play.data.Form;
import play.db.ebean.Transactional;
import play.libs.Json;
import play.mvc.Result;
import play.mvc.With;

/**
 * RequestLogging and Authenticate wrap every action. The Authenticate.currentToken and
 * currentClient calls below read what Authenticate provides.
 */
@With({RequestLogging.class, Authenticate.class})
public class StatisticsController extends JsonController {

    private static final Logger logger = LoggerFactory.getLogger(StatisticsController.class);
    private static final BulkStatisticsRepository bulkStatisticsRepository = new BulkStatisticsRepository();

    // Form field names used by both endpoints. In the bulk call the redeploys field holds JSON,
    // not a number.
    private static final String durationKey = "duration";
    private static final String redeploysKey = "redeploys";

    @Transactional
    public static Result submitStatistics() {
        String clientIp = IpUtil.normalizeAddress(request().remoteAddress());
        logger.debug("Incoming usage statistics from {}", clientIp);

        AccessToken accessToken = Authenticate.currentToken();
        Product product = accessToken.getProduct();
        DynamicForm form = Form.form().bindFromRequest();

        Statistics stats = new Statistics();
        try {
            String redeploys = form.get(redeploysKey);
            // A missing field gives parseInt(null), which throws NumberFormatException and leads
            // to the 400 below. Counts under 1 are raised to 1, so "0" and "-5" both store 1.
            stats.setRedeploys(Math.max(Integer.parseInt(redeploys), 1));

            // Blank or missing duration becomes null, which clampDuration replaces with 146.
            Integer duration = getOptionalIntField(form, durationKey);
            stats.setDuration(clampDuration(duration, product));
        } catch (NumberFormatException e) {
            logger.info("Unable to submit statistics, Malformed redeploys or duration (Rebel = {}; ip =  {})", Authenticate.currentClient(), clientIp);
            return error(400, "Statistics not updated.", "Malformed redeploys or duration.");
        }

        // Optional epoch-milliseconds value. Absent means now, and non-numeric gives a 400.
        String date = form.get("date");
        try {
            stats.setCreatedAt(parseDate(date));
        } catch (NumberFormatException e) {
            logger.info("Unable to submit statistics, Malformed date (Rebel = {}; ip =  {})", Authenticate.currentClient(), clientIp);
            return error(400, "Statistics not updated.", "Malformed date.");
        }
        stats.setRebel(Authenticate.currentClient());
        stats.setToken(Authenticate.currentToken());

        stats.save();

        return ok(SimpleJsonResponse.getSuccessResponse().toJson());
    }

    @Transactional
    public static Result submitBulkStatistics() {
        RebelClient client = Authenticate.currentClient();
        AccessToken token = Authenticate.currentToken();
        Product product = token.getProduct();
        DynamicForm form = Form.form().bindFromRequest();

        List<BulkStatisticsRepository.DayStatistics> rows = parseBulkStatistics(form, product);

        logger.debug("Saving statistics for client: {}, rows: {}", client, rows);
        bulkStatisticsRepository.saveStatistics(client, token, rows);

        return ok(SimpleJsonResponse.getSuccessResponse().toJson());
    }

    // One clamped duration applies to every row. The redeploys field must be a JSON array of
    // [epochMillis, count] pairs, such as [[t, 3], [u, 5]] giving two rows. A non-numeric element
    // becomes 0 through asLong(0) or asInt(0).
    private static List<BulkStatisticsRepository.DayStatistics> parseBulkStatistics(DynamicForm form, Product product) {
        int duration = clampDuration(getOptionalIntField(form, durationKey), product);
        JsonNode redeploysJson = Json.parse(form.get(redeploysKey));
        List<BulkStatisticsRepository.DayStatistics> rows = new ArrayList<>();
        for (JsonNode rowData : redeploysJson) {
            Date date = new Date(rowData.get(0).asLong(0));
            int count = rowData.get(1).asInt(0);
            rows.add(new BulkStatisticsRepository.DayStatistics(date, duration, count));
        }
        return rows;
    }

    private static Date parseDate(String date) {
        return (date == null) ? new Date() : new Date(Long.parseLong(date));
    }

    // Null becomes 146, and the value is then clamped to 1 through 3600 seconds: 0 becomes 1 and
    // 5000 becomes 3600. A resulting 146, even one a client sent explicitly, may then be replaced
    // by the configured average.
    static int clampDuration(Integer duration, Product product) {
        int defaultDurationInclusive = 146;
        int value = ObjectUtils.defaultIfNull(duration, defaultDurationInclusive);
        value = Math.min(Math.max(value, 1), (int) TimeUnit.HOURS.toSeconds(1));
        if (isLegacyDefaultDuration(value, product)) {
            value = Configuration.getAverageRedeployTime();
        }
        return value;
    }

    private static boolean isLegacyDefaultDuration(long value, Product product) {
        // All three must hold: override on, value exactly 146 and a JRebel token.
        return Configuration.isOverrideAverageRedeployTime() && value == 146L && product == Product.JRebel;
    }

    private static Integer getOptionalIntField(DynamicForm form, String fieldName) {
        String valueString = form.get(fieldName);
        // isBlank treats whitespace-only as absent. Other non-numeric text throws
        // NumberFormatException, which submitStatistics turns into a 400.
        return StringUtils.isBlank(valueString) ? null : Integer.parseInt(valueString);
    }

}
