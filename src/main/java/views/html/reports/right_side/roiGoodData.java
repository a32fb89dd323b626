package views.html.reports.right_side;

import play.twirl.api.Html;

/**
 * Static entry point for Reports; renders through roiGoodData$.MODULE$.
 */
public final class roiGoodData {
    public static Html render(long uptimeInDays) {
        return roiGoodData$.MODULE$.apply(uptimeInDays);
    }
}
