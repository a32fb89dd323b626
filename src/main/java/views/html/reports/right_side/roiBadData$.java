package views.html.reports.right_side;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

/**
 * ROI data view when the measured savings cannot be shown: there are no JRebel seats, less than a week of data, or too little use to pay back within a year.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class roiBadData$ extends BaseScalaTemplate<Html, Format<Html>>
{
    public static roiBadData$ MODULE$;

    static {
        new roiBadData$();
    }

    public Html apply(boolean hasSeats, long uptimeInDays) {
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            format().raw("\n<div class=\"roi-calculator-header\">\n  <strong>Actual savings</strong>\n</div>\n<hr/>\n<p>"),
            format().raw(!hasSeats ? "Add a JRebel license to measure the time that JRebel saves your developers." : uptimeInDays < 7 ? "The License Server has collected JRebel usage for " : "Too little JRebel use was measured to show the actual savings."),
            format().raw(hasSeats && uptimeInDays < 7 ? uptimeInDays + " days only. The actual savings show after a week." : ""),
            format().raw("</p>\n") })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    private roiBadData$() {
        super(HtmlFormat$.MODULE$);
        roiBadData$.MODULE$ = this;
    }
}
