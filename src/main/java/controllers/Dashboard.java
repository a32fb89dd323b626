/*
 * Renders the dashboard for a signed-in user. It resolves the Deadbolt subject and otherwise
 * redirects to login. It then builds chart areas: a time-saved chart when Product.JRebel is among
 * the charted products, then a seats-in-use chart. These go to the template together with active
 * access groups, recent events and the date range. Each chart line pairs a product's total token
 * with data fetched from ChartsController for a DateWindow. The time spent rendering is measured
 * and logged to the performance logger.
 */
package controllers;

import be.objectify.deadbolt.core.models.Subject;
import be.objectify.deadbolt.java.utils.PluginUtils;
import be.objectify.deadbolt.java.utils.RequestUtils;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talnolio.ls.Global;
import com.talnolio.ls.charts.ChartAreaInfo;
import com.talnolio.ls.charts.ChartLineInfo;
import com.talnolio.ls.charts.ChartsDataBaseExtractor;
import com.talnolio.ls.repositories.EventRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

import models.AccessGroup;
import models.AccessToken;
import models.Product;

import org.apache.commons.lang3.time.DateUtils;
import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.mvc.Http;
import play.mvc.Result;
import play.twirl.api.Html;

public class Dashboard extends BaseController {

    private final static Logger log = LoggerFactory.getLogger(Dashboard.class);
    private static final Logger globalLog = Global.getPerformanceLogger();

    public static Result index() {
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();

        Subject subject = null;
        // A failure while looking up the subject is only logged and leaves subject null, which
        // leads to the login redirect below.
        try {
            subject = RequestUtils.getSubject(PluginUtils.getDeadboltHandler(), Http.Context.current());
        } catch (Exception e) {
            log.warn("Unable to find active user: {}", e.getMessage());
        }

        if (subject == null) {
            return redirect(controllers.routes.Application.login());
        }

        Integer chartStep = Calendar.DATE;
        // stop is today truncated to midnight and start is 14 days earlier, e.g. a request at 2 pm
        // on day 20 gives stop at 00:00 on day 20 and start at 00:00 on day 6.
        Date stop = DateUtils.truncate(new Date(), chartStep);
        Date start = DateUtils.addDays(stop, -14);

        List<ChartAreaInfo> areas = new ArrayList<>();
        List<Product> productsWithLicenses = ChartsDataBaseExtractor.getProductsWithLicenses();
        // With no licensed products found, every Product value is charted instead, so the page
        // still shows charts.
        if (productsWithLicenses.isEmpty()) {
            productsWithLicenses = Arrays.asList(Product.values());
        }
        boolean showJrebelTimeSavedChart = productsWithLicenses.contains(Product.JRebel);
        if (showJrebelTimeSavedChart) {
            // When added, the time-saved area comes first and the usage area second, in that list
            // order.
            areas.add(buildTimeSavedChart(Product.JRebel));
        }
        areas.add(buildUsageChart(productsWithLicenses));


        // The template gets only the ten most recent events, plus the start, stop and step
        // computed above, which are separate from the DateWindow ranges used for chart data.
        Html content = views.html.dashboard.index.render(
                AccessGroup.allActive(), EventRepository.findRecent(10), areas,
                start, stop, chartStep);
        stopWatch.stop();
        globalLog.debug("Rendering dashboard completed in {} ms.", stopWatch.getTime());
        return ok(content);
    }

    /**
     * Builds one seat line per product from its total token, with all lines sharing one DateWindow
     * so their ranges match.
     */
    private static ChartAreaInfo buildUsageChart(List<Product> products) {
        DateWindow window = new DateWindow();
        List<AccessToken> tokens = new ArrayList<>();
        for (Product product : products) {
            AccessToken token = totalTokenFor(product);
            tokens.add(token);
        }
        return new ChartAreaInfo("SeatsUsed", "Seats in use", routes.ChartsController.seatsInUse(null).toString(),
                false, true,
                buildSeatLines(tokens, window));
    }

    private static List<ChartLineInfo> buildSeatLines(List<AccessToken> tokens, DateWindow dateWindow) {
        List<ChartLineInfo> chartLines = new ArrayList<>();
        for (AccessToken token : tokens) {
            // This Calendar.DATE step is separate from chartStep in index(); changing one does not
            // change the other.
            ObjectNode chartData = ChartsController.seatsInUseForClient(token.id, Calendar.DATE, dateWindow.cutoff, dateWindow.today);

            chartLines.add(new ChartLineInfo(token, chartData));
        }
        return chartLines;
    }

    /**
     * Builds one area with a single line, keyed by the product name (e.g. JRebelTimeSaved), whose
     * data URL uses the product's URL name and whose initial data covers the DateWindow.
     */
    private static ChartAreaInfo buildTimeSavedChart(Product product) {
        DateWindow dateWindow = new DateWindow();
        Long tokenId = totalTokenFor(product).getId();
        return new ChartAreaInfo(product.name() + "TimeSaved", product.name() + " time saved",
                routes.ChartsController.timeSaved(product.getUrlName()).toString(),
                true, false,
                Collections.singletonList(new ChartLineInfo(product.name(), tokenId, ChartsController.timeSavedForClient(tokenId, Calendar.DATE, dateWindow.cutoff, dateWindow.today))));
    }

    @Nonnull
    private static AccessToken totalTokenFor(Product product) {
        return AccessToken.getTotalToken(product);
    }
 }
