package views.html.reports.right_side;

import play.twirl.api.Html;

/**
 * Static entry point for Reports; renders through roiBadData$.MODULE$.
 */
public final class roiBadData {
    public static Html render(boolean hasSeats, long uptimeInDays) {
        return roiBadData$.MODULE$.apply(hasSeats, uptimeInDays);
    }
}
