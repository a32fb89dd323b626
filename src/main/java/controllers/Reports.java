/*
 * Serves the ROI calculator page, saves or resets each user's calculator inputs, and returns a
 * dated PDF built from posted form data. The page takes the user's saved calculator, or defaults
 * sized to the combined JRebel and RebelSuite seat count. It then builds a RoiCalculatorDto from
 * redeploy and seat samples and picks one of three right-side fragments by the DTO's UI mode. Each
 * page view may send a usage event. A static timestamp, shared by all users and requests, limits
 * that event to one per minute. save() and reset() change only the calculator reference stored on
 * the current user.
 */
package controllers;

import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.talnolio.ls.Configuration;
import com.talnolio.ls.Global;
import com.talnolio.ls.dto.RoiCalculatorDto;
import com.talnolio.ls.dto.reporting.OpenedJRebelROIEvent;
import com.talnolio.ls.enums.JRebelPrice;
import com.talnolio.ls.util.DateUtil;
import com.talnolio.ls.util.RoiPDFGenerator;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import models.InternalStorage;
import models.License;
import models.LicenseServerUser;
import models.Product;
import models.RedeploysSample;
import models.RoiCalculator;
import models.SeatPoolType;
import models.SeatsSample;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.api.http.HeaderNames$;
import play.data.DynamicForm;
import play.data.Form;
import play.mvc.Result;
import play.twirl.api.Html;

import views.html.reports.right_side.roiBadData;
import views.html.reports.right_side.roiGoodData;
import views.html.reports.right_side.roiMediocreData;
import views.html.reports.roiCalculator;

/**
 * Deadbolt's SubjectPresent puts every action here behind a logged-in subject.
 */
@SubjectPresent
public class Reports extends BaseController {

    private static final Logger logger = LoggerFactory.getLogger(Reports.class);

    /**
     * Epoch millis of the last ROI event sent. Starting at 0 makes the first check pass, because
     * the current time minus 0 is far more than one minute.
     */
    private static long lastRoiEventTime = 0L;

    /**
     * Play keeps header names in a Scala object, so Java reaches the Content-Disposition name
     * through MODULE$.
     */
    private static final String contentDispositionHeader = HeaderNames$.MODULE$.CONTENT_DISPOSITION();

    public static Result roiCalculator() {
        // Seat count is computed before the null check because the defaults size the developer
        // count from it.
        LicenseServerUser currentUser = getCurrentUserOrException();
        int seatCount = totalSeatCount();

        RoiCalculator calculator = currentUser.getRoiCalculator();
        // Null when the user has never saved a calculator or has reset it. The defaults are shown
        // but not stored.
        if (calculator == null) {
            calculator = defaultRoiCalculator(seatCount);
        }
        Form<RoiCalculator> calculatorForm = Form.form(RoiCalculator.class).fill(calculator);

        // The stored currency string must exactly match a JRebelPrice constant name, or valueOf
        // throws IllegalArgumentException. The price used is that constant's single-seat price.
        JRebelPrice roiCurrency = JRebelPrice.valueOf(calculator.getCurrency());
        double singlePrice = roiCurrency.price();
        RoiCalculatorDto roi = buildRoiDto(seatCount, singlePrice, calculator.getAnnualDevSalary());
        Html roiHtml = renderRoiData(roi);

        // Runs on every page view, but sends only when more than a minute has passed since the
        // last send by any user.
        sendRoiEventThrottled(getCurrentUserOrException(), calculator, roi);

        return ok(roiCalculator.render(calculatorForm, roi, roiHtml));
    }

    private static Html renderRoiData(RoiCalculatorDto roi) {
        // FULL renders the good-data fragment and LIMITED the mediocre one. Any other mode falls
        // through to the bad-data fragment, which also gets whether any seats exist.
        switch (roi.uiMode) {
            case FULL:
                return roiGoodData.render(roi.uptimeInDays);
            case LIMITED:
                return roiMediocreData.render(roi.uptimeInDays);
        }
        return roiBadData.render(roi.jrebelSeatCount > 0, roi.uptimeInDays);
    }

    /**
     * Sums the JRebel and RebelSuite pools, so 20 JRebel and 5 RebelSuite seats give 25.
     */
    static int totalSeatCount() {
        int seatCount = 0;
        seatCount += License.getTotalSeatsCount(SeatPoolType.JRebel);
        seatCount += License.getTotalSeatsCount(SeatPoolType.RebelSuite);
        return seatCount;
    }

    /**
     * Defaults are a 40000 salary in USD, the configured average redeploy time and 4 redeploys per
     * hour. Developer count equals the seat count when positive, else 10: 25 seats give 25
     * developers, 0 seats give 10.
     */
    @Nonnull
    static RoiCalculator defaultRoiCalculator(int jrebelSeats) {
        RoiCalculator calculator = new RoiCalculator();
        calculator.setAnnualDevSalary(40000);
        calculator.setCurrency("USD");
        if (jrebelSeats > 0) {
            calculator.setDevCount(jrebelSeats);
        } else {
            calculator.setDevCount(10);
        }
        calculator.setRedeployTimeInSec(Configuration.getAverageRedeployTime());
        calculator.setRedeploysPerHour(4);
        return calculator;
    }

    /**
     * Reusing the existing calculator's id makes update() overwrite the user's row; a null id
     * makes save() create a new row. The calculator is saved before the user so the user refers
     * to a stored row.
     */
    public static Result save() {
        Form<RoiCalculator> calculatorForm = Form.form(RoiCalculator.class).bindFromRequest();
        // Invalid input gets a bare 400 with no page, and nothing is stored.
        if (calculatorForm.hasErrors()) {
            return badRequest();
        }
        LicenseServerUser currentUser = getCurrentUserOrException();
        RoiCalculator newCalculator = calculatorForm.get();
        // The id comes from the user's current calculator, not from the request, so a posted id
        // cannot point the update at another row.
        newCalculator.setId(getCalculatorId(currentUser.getRoiCalculator()));
        if (newCalculator.getId() == null) {
            newCalculator.save();
        } else {
            newCalculator.update();
        }
        currentUser.setRoiCalculator(newCalculator);
        currentUser.save();
        return ok();
    }

    /**
     * Clearing the reference makes the next roiCalculator() call fall back to
     * defaultRoiCalculator().
     */
    public static Result reset() {
        LicenseServerUser currentUser = getCurrentUserOrException();
        currentUser.setRoiCalculator(null);
        currentUser.save();
        return redirect(routes.Reports.roi());
    }

    public static Result roiPdf() {
        DynamicForm requestData = new DynamicForm().bindFromRequest();
        // The file name is "JRebel-ROI-" plus today's date in yyyy-MM-dd form, plus ".pdf".
        String iso8601Date = DateUtil.format(new Date(), "yyyy-MM-dd");
        String filename = String.format("JRebel-ROI-%s.pdf", iso8601Date);

        byte[] pdfBytes;
        try {
            pdfBytes = RoiPDFGenerator.generate(requestData);
            // The attachment header is set only after generation succeeds, so the error reply
            // below is not offered as a download.
            response().setHeader(contentDispositionHeader, "attachment; filename=" + filename);
            return ok(pdfBytes).as("application/pdf");
        } catch (RoiPDFGenerator.PdfGenerationException e) {
            // Only PdfGenerationException is caught. The request parameters are logged with it,
            // and the client gets a 400 naming the file.
            logger.error("Error while creating roi.pdf, request params: {}", requestData, e);
            return badRequest("Error occurred while creating " + filename);
        }
    }

    @Nullable
    private static Long getCalculatorId(RoiCalculator existingCalculator) {
        // Null when the user has no calculator. It is also null when that calculator has no id,
        // which sends save() down the insert path.
        return existingCalculator != null ? existingCalculator.getId() : null;
    }

    /**
     * Redeploy hours are always read for Product.JRebel and seat averages are always JRebel
     * averages. roiCalculator() passes the combined JRebel and RebelSuite total as
     * jrebelSeatCount.
     */
    static RoiCalculatorDto buildRoiDto(int jrebelSeatCount, double jrebelPrice, int annualDevSalary) {
        Product product = Product.JRebel;
        return new RoiCalculatorDto.Builder()
            .setJrebelSeatCount(jrebelSeatCount).setJrebelPrice(jrebelPrice)
            .setTimeSavedWeek(RedeploysSample.getHoursSavedLastWeek(product))
            .setTimeSavedMonth(RedeploysSample.getHoursSavedLastMonth(product))
            .setTimeSavedYear(RedeploysSample.getHoursSavedLastYear(product))
            .setTimeSavedAll(RedeploysSample.getHoursSavedAllTime(product))
            .setAverageDevsWeek(SeatsSample.getAverageJRebelSeatsLastWeek())
            .setAverageDevsMonth(SeatsSample.getAverageJRebelSeatsLastMonth())
            .setAverageDevsYear(SeatsSample.getAverageJRebelSeatsLastYear())
            .setAverageDevsAll(SeatsSample.getAverageJRebelSeatsAllTime())
            .setUptimeInDays(uptimeInDays())
            .setAnnualDevSalary(annualDevSalary)
            .build();
    }

    /**
     * Whole days since the first JRebel license upload, rounded down and never below 1. 36 hours
     * gives 1, 5 hours gives 0 and then 1, and a missing upload time gives 1.
     */
    private static long uptimeInDays() {
        Date firstJRebelLicenseUploadedAt = InternalStorage.getFirstJRebelProductLicenseUploadTime();
        if (firstJRebelLicenseUploadedAt == null) {
            logger.debug("First JRebel license upload time not set yet");
            return 1L;
        }

        long uptimeMs = System.currentTimeMillis() - firstJRebelLicenseUploadedAt.getTime();
        return Math.max(1L, TimeUnit.MILLISECONDS.toDays(uptimeMs));
    }

    // Sends at most one event per minute
    static boolean sendRoiEventThrottled(LicenseServerUser currentUser, RoiCalculator calculator, RoiCalculatorDto roi) {
        // The gap must be strictly greater than 60000 ms. The timestamp is taken after sending,
        // and the return value tells whether an event went out.
        if (System.currentTimeMillis() - lastRoiEventTime > TimeUnit.MINUTES.toMillis(1)) {
            OpenedJRebelROIEvent event = new OpenedJRebelROIEvent(currentUser, calculator, roi);
            Global.sendReportMessage(event);
            lastRoiEventTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

}
