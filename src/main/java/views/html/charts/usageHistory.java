/*
 * Passes chart properties and JSON data unchanged to usageHistory$.INSTANCE.render and returns its
 * Html.
 */
package views.html.charts;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.talnolio.ls.util.ChartConfigurationProps;

import play.twirl.api.Html;

/**
 * Static entry point for ChartsController; renders through usageHistory$.INSTANCE.
 */
public final class usageHistory {
    public static Html render(ChartConfigurationProps props, ArrayNode jsonData) {
        return usageHistory$.INSTANCE.render(props, jsonData);
    }
}
