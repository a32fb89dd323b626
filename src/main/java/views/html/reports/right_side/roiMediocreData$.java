/*
 * Singleton view for the right side of the ROI calculator. It matches roiGoodData$ in its header
 * and its table of hours, with the same zero-valued ids. It differs in the closing paragraph: this
 * one advises more use and has no actualPaysItselfInDays span, so any figure keyed to that id is
 * absent here. The static block builds the instance, and the constructor publishes it in MODULE$.
 */
package views.html.reports.right_side;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxesRunTime;

/**
 * ROI data view for a server whose JRebel use pays for itself within a year: the hours actually saved over uptimeInDays days, with a hint that more use saves more.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class roiMediocreData$ extends BaseScalaTemplate<Html, Format<Html>>
{
    public static roiMediocreData$ MODULE$;

    static {
        new roiMediocreData$();
    }

    /**
     * uptimeInDays is boxed and printed without a range check; for 45 the header reads "measured
     * over 45 days".
     */
    public Html apply(long uptimeInDays) {
        // The four span ids are shared with roiGoodData$, so either view offers the same hooks for
        // the hour figures.
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            format().raw("\n<div class=\"roi-calculator-header\">\n  <strong>Actual savings</strong> <span class=\"small\">measured over "),
            _display_(BoxesRunTime.boxToLong(uptimeInDays), ManifestFactory$.MODULE$.classType(Html.class)),
            format().raw(" days</span>\n</div>\n<hr/>"),
            format().raw("\n  <table class=\"table roi-actual\">\n    <tr><td>Last week</td><td><span id=\"actualWeek\">0</span> hours</td></tr>\n    <tr><td>Last month</td><td><span id=\"actualMonth\">0</span> hours</td></tr>\n    <tr><td>Last year</td><td><span id=\"actualYear\">0</span> hours</td></tr>\n    <tr><td>All time</td><td><span id=\"actualAll\">0</span> hours</td></tr>\n  </table>\n"),
            format().raw("<p>Your developers use JRebel less than they could. More of them using it more often saves more time.</p>\n") })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    private roiMediocreData$() {
        // HtmlFormat is the output format, so _display_ escapes plain strings and raw() fragments
        // are left as written.
        super(HtmlFormat$.MODULE$);
        roiMediocreData$.MODULE$ = this;
    }
}
