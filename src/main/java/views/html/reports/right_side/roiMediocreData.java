package views.html.reports.right_side;

import play.twirl.api.Html;

/**
 * Static entry point for Reports; renders through roiMediocreData$.MODULE$.
 */
public final class roiMediocreData {
    public static Html render(long uptimeInDays) {
        return roiMediocreData$.MODULE$.apply(uptimeInDays);
    }
}
