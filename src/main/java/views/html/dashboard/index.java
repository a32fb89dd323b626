/*
 * Passes groups, events, chart areas, start and end date and precision in milliseconds, unchanged
 * and in that order, to index$.MODULE$.renderTemplate and returns its Html.
 */
package views.html.dashboard;

import com.talnolio.ls.charts.ChartAreaInfo;

import java.util.Date;
import java.util.List;

import models.AccessGroup;
import models.Event;

import play.twirl.api.Html;

/**
 * Static entry point of the dashboard template for Java controllers.
 */
public final class index {
    public static Html render(List<AccessGroup> groups, List<Event> events, List<ChartAreaInfo> charts, Date startDate, Date endDate, int precisionMs) {
        return index$.MODULE$.renderTemplate(groups, events, charts, startDate, endDate, precisionMs);
    }
}
