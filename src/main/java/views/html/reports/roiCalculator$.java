/*
 * Renders the ROI calculator page as HTML inside the shared main layout, through one instance of
 * this class that the static initializer creates. renderCalculator does the work, and the typed,
 * untyped and function entry points all pass their three arguments straight to it. The page opens
 * with a script block that stores numeric constants, prices for both currencies, route URLs, the
 * bound form's field values and the saved-time and developer-count figures from the DTO on the
 * global LS object for browser code. The input form and result markup follow, and a final section
 * is built from the request's "type" query parameter and the passed content.
 */
package views.html.reports;

import com.talnolio.ls.dto.RoiCalculatorDto;
import com.talnolio.ls.enums.JRebelPrice;

import controllers.Assets;
import controllers.routes;

import models.RoiCalculator;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.mvc.Controller;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template3;
import play.twirl.api.TemplateMagic$;

import scala.Function3;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

import views.html.layout.main$;

@PropertiesEnhancer.RewrittenAccessor
public final class roiCalculator$ extends BaseScalaTemplate<play.twirl.api.Html,Format<play.twirl.api.Html>> implements Template3 {

    /**
     * Holds the single template object; the private constructor sets it, so it stays null only
     * until class initialization has run the static block.
     */
    public static roiCalculator$ instance;

    // creating the single instance also assigns it to the static field
    static {
        // The result is discarded on purpose: the constructor's own assignment to instance is what
        // publishes the object.
        new roiCalculator$();
    }

    /**
     * Builds the page as one Html value by displaying a sequence of raw markup fragments mixed
     * with displayed values, and passes that sequence as the body of main$.renderPage with title
     * "ROI" and the single extra name "roi-calculator-v2".
     */
    public Html renderCalculator(Form<RoiCalculator> roiForm, RoiCalculatorDto calcDto, Html content) {
        // Order matters here: the script block is emitted before the form markup and sets
        // LS.serverRoiParams from the bound form, LS.actualSavedTimeHours and
        // LS.averageDeveloperCount from the DTO's week, month, year and all fields, then
        // LS.jrebelSeatCount and LS.totalUptimeDays. The 261, 365 and 5 are literals written
        // straight into the script, not read from either argument. Prices come as JRebelPrice name
        // and price pairs, so the output is an object keyed by EUR and USD. A currency option is
        // marked selected only when the form value equals that exact string: for "EUR" only the
        // EUR option gets selected="selected", while for null or any other value neither does, and
        // the browser then shows the first option, USD. Route URLs are displayed from the reverse
        // router, and the logo path goes through Assets.versioned. The last block passes
        // Controller.request().getQueryString("type") and content to an anonymous function through
        // TemplateMagic.defining, so this method needs a current request context.
        return _display_(
        Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("\n\n"),format().raw("\n"),_display_(main$.MODULE$.renderPage("ROI", Predef$.MODULE$.wrapRefArray(new String[] {"roi-calculator-v2"}), 
          _display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("\n  "),format().raw("<script>\n    LS.WORKDAYS_PER_YEAR = "),_display_(BoxesRunTime.boxToInteger(261)),format().raw(";\n    LS.DAYS_PER_YEAR = "),_display_(BoxesRunTime.boxToInteger(365)),format().raw(";\n    LS.HOURS_PER_WORKDAY = "),_display_(BoxesRunTime.boxToInteger(5)),format().raw(";\n    LS.jrebelPrices = "),format().raw("{"),_display_(JRebelPrice.EUR.name()),format().raw(" "),format().raw(": "),_display_(BoxesRunTime.boxToDouble(JRebelPrice.EUR.price())),format().raw(" "),format().raw(", "),_display_(JRebelPrice.USD.name()),format().raw(" "),format().raw(": "),_display_(BoxesRunTime.boxToDouble(JRebelPrice.USD.price())),format().raw("}"),format().raw(";\n    LS.routes.saveRoiParams = \""),_display_(routes.Reports.saveRoiParams(), ManifestFactory$.MODULE$.classType(Html.class)),format().raw("\";\n    LS.routes.resetRoiParams = \""),_display_(routes.Reports.resetRoiParams(), ManifestFactory$.MODULE$.classType(Html.class)),format().raw("\";\n    LS.routes.exportToPdf = \""),_display_(routes.Reports.exportToPdf(), ManifestFactory$.MODULE$.classType(Html.class)),format().raw("\";\n    LS.serverRoiParams = "),format().raw("{"),format().raw("\n      "),format().raw("currency: \""),_display_(roiForm.apply("currency").value()),format().raw("\",\n      annualDevSalary: "),_display_(roiForm.apply("annualDevSalary").value()),format().raw(",\n      devCount: "),_display_(roiForm.apply("devCount").value()),format().raw(",\n      redeployTimeInSec: "),_display_(roiForm.apply("redeployTimeInSec").value()),format().raw(",\n      redeploysPerHour: "),_display_(roiForm.apply("redeploysPerHour").value()),format().raw("\n    "),format().raw("}"),format().raw(";\n    LS.actualSavedTimeHours = "),format().raw("{"),format().raw("\n      "),format().raw("week: "),_display_(BoxesRunTime.boxToDouble(calcDto.timeSavedWeek)),format().raw(",\n      month: "),_display_(BoxesRunTime.boxToDouble(calcDto.timeSavedMonth)),format().raw(",\n      year: "),_display_(BoxesRunTime.boxToDouble(calcDto.timeSavedYear)),format().raw(",\n      all: "),_display_(BoxesRunTime.boxToDouble(calcDto.timeSavedAll)),format().raw("\n    "),format().raw("}"),format().raw(";\n    LS.averageDeveloperCount = "),format().raw("{"),format().raw("\n      "),format().raw("week: "),_display_(BoxesRunTime.boxToDouble(calcDto.averageDevsWeek)),format().raw(",\n      month: "),_display_(BoxesRunTime.boxToDouble(calcDto.averageDevsMonth)),format().raw(",\n      year: "),_display_(BoxesRunTime.boxToDouble(calcDto.averageDevsYear)),format().raw(",\n      all: "),_display_(BoxesRunTime.boxToDouble(calcDto.averageDevsAll)),format().raw("\n    "),format().raw("}"),format().raw(";\n    LS.jrebelSeatCount = "),_display_(BoxesRunTime.boxToInteger(calcDto.jrebelSeatCount)),format().raw(";\n    LS.totalUptimeDays = "),_display_(BoxesRunTime.boxToLong(calcDto.uptimeInDays)),format().raw(";\n  </script>\n  <div class=\"roi-calculator\">\n    <h2 class=\"\">JRebel ROI calculator</h2>\n    <form id=\"roiParams\">\n    <div class=\"boxed\">\n      <div class=\"top-box-content\">\n        <div class=\"row roi-calculator-parameters\">\n          <div class=\"span4 form-inline\">\n            <label for=\"annualDevSalary\">\n              Annual developer salary\n            </label>\n            <input class=\"input-small\" type=\"number\" required step=\"1\" min=\"1000\" max=\"10000000\" id=\"annualDevSalary\" name=\"annualDevSalary\" value=\""),_display_(roiForm.apply("annualDevSalary").value()),format().raw("\">\n            <select id=\"currencySelect\" class=\"input-small\" name=\"currency\">\n              <option value=\"USD\" "),_display_("USD".equals(roiForm.apply("currency").value()) ? _display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("selected=\"selected\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),format().raw(">USD</option>\n              <option value=\"EUR\" "),_display_("EUR".equals(roiForm.apply("currency").value()) ? _display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {format().raw("selected=\"selected\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),format().raw(">EUR</option>\n            </select>\n          </div>\n        </div>\n      </div>\n    </div>\n    <div class=\"row\">\n      "),format().raw("\n      "),format().raw("<div class=\"boxed span5\">\n        "),format().raw("\n        "),format().raw("<div class=\"left-box-content\">\n          <div class=\"roi-calculator-header\">\n            <strong>Calculated savings</strong>\n            <a href=\"#\" onclick=\"resetSavedParams()\" title=\"Reset all input entries to default values\" class=\"small pull-right\">Restore defaults</a>\n          </div>\n          <hr/>\n          <div class=\"control-group roi-calculator-parameters\">\n            <div class=\"row-fluid\">\n              <div class=\"span3\">\n                <label for=\"devCount\">Number of developers</label>\n              </div>\n              <div class=\"span5\">\n                <label for=\"redeployTimeInMin\">Build and redeploy time (in minutes)</label>\n              </div>\n              <div class=\"span4\">\n                <label for=\"redeploysPerHour\">Application restarts per hour</label>\n              </div>\n\n            </div>\n            <div class=\"row-fluid\">\n              <div class=\"span3 controls\">\n                <input id=\"devCount\" class=\"input-mini\" required type=\"number\" step=\"1\" min=\"1\" max=\"10000\" value=\""),_display_(roiForm.apply("devCount").value()),format().raw("\"/>\n              </div>\n              <div class=\"span5 controls\">\n                <input id=\"redeployTimeInMin\" class=\"input-mini\" required type=\"number\" step=\"0.1\" min=\"0.1\" max=\"59\" value=\"2.5\"/>\n              </div>\n              <div class=\"span4 controls\">\n                <input id=\"redeploysPerHour\" class=\"input-mini\" required type=\"number\" step=\"1\" min=\"1\" value=\""),_display_(roiForm.apply("redeploysPerHour").value()),format().raw("\"/>\n              </div>\n            </div>\n          </div>\n          <input id=\"submit-button\" type=\"submit\" value=\"Submit\" hidden/>\n          <hr/>\n          <div class=\"roi-result\">\n            "),format().raw("\n            "),format().raw("<div class=\"result-header\">\n              You could save\n            </div>\n            <div class=\"result-body\">\n              <div class=\"row-fluid\">\n                <strong class=\"span4\"><span id=\"minutesSavedPerDayPerDev\">0</span> minutes</strong>\n                <div class=\"span8\">per developer every day</div>\n              </div>\n              <div class=\"row-fluid\">\n                <strong id=\"weeks\" class=\"span4\"><span id=\"hoursSavedPerYear\">0</span> hours</strong>\n                <div class=\"span8\">of development time per year</div>\n              </div>\n              <div class=\"row-fluid\">\n                <strong class=\"span4\">\n                  <span class=\"currencySign\">$</span><span id=\"moneySavedPerYear\">00000</span>\n                </strong>\n                <div class=\"span8\">in total per year</div>\n              </div>\n            </div>\n          </div>\n        </div>\n        <div class=\"boxed-footer\" id=\"paysForItselfBlock\">\n          <div class=\"row-fluid\">\n            <div class=\"span8\" style=\"height: 45px;\">\n              <img style=\"margin-bottom:-8px\" width=\"56px\" src=\""),_display_(routes.Assets.versioned(Assets.Asset$.MODULE$.string2Asset("images/zt_JRebel_Black.svg")), ManifestFactory$.MODULE$.classType(Html.class)),format().raw("\" alt=\"JRebel\">\n              <div class=\"bold\">pays for itself in <span id=\"paysItselfInDays\" class=\"big\">0</span> <span id=\"paysItselfInDaysText\" class=\"big\">days</span></div>\n            </div>\n            <div class=\"span4\" style=\"line-height: 45px;\">\n              <button id=\"exportToPdfButton\" class=\"btn btn-primary\">Export to PDF</button>\n            </div>\n          </div>\n        </div>\n      </div>\n        "),_display_(TemplateMagic$.MODULE$.defining(Controller.request().getQueryString("type"),new roiCalculator$$anonfun$apply$1(content)), ManifestFactory$.MODULE$.classType(Html.class)),format().raw("\n      "),format().raw("</div>\n    </form>\n  </div>\n")})), ManifestFactory$.MODULE$.classType(Html.class))))})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    /**
     * Typed entry point with the same parameter order as renderCalculator, to which it delegates
     * unchanged.
     */
    public Html renderTyped(Form<RoiCalculator> roiForm, RoiCalculatorDto calcDto, Html content) {
        return renderCalculator(roiForm,calcDto,content);
    }

    /**
     * Returns a new function object on each call, so callers can treat the template as a
     * three-argument function from form, DTO and content to Html.
     */
    public Function3<Form<RoiCalculator>,RoiCalculatorDto,Html,Html> f() {
        return new roiCalculator$$anonfun$f$1();
    }

    /**
     * Returns this same instance, so a caller holding a reference reaches the same singleton as
     * the static field.
     */
    public roiCalculator$ ref() {
        return this;
    }

    /**
     * During deserialization the stream substitutes the static instance for the copy it just read,
     * so a deserialized reference still points at the one template object.
     */
    private Object readResolve() {
        return instance;
    }

    /**
     * Untyped Template3 entry point for callers that only hold Object values.
     */
    @Override
    public Object render(Object roiForm, Object calcDto, Object content) {
        // The casts expect the arguments in order form, DTO, Html; a value of another type fails
        // here with ClassCastException before any rendering starts.
        return renderTyped((Form) roiForm, (RoiCalculatorDto) calcDto, (Html) content);
    }

    /**
     * Private, so the static block is the only place that creates an instance.
     */
    private roiCalculator$() {
        // Passes the HTML format to the base template, which decides how _display_ and
        // format().raw produce Html values.
        super(HtmlFormat$.MODULE$);
        // Assigns the static field while the constructor is still running, which is why the static
        // block does not need to keep the result of new.
        instance = this;
    }

}
