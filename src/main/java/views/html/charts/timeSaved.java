package views.html.charts;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.talnolio.ls.util.ChartConfigurationProps;

import play.twirl.api.Html;

/**
 * Static entry point for ChartsController; renders through timeSaved$.INSTANCE.
 */
public final class timeSaved {
    public static Html render(ChartConfigurationProps props, ArrayNode jsonData) {
        return timeSaved$.INSTANCE.render(props, jsonData);
    }
}
