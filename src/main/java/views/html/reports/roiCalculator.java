/*
 * Forwards the ROI form, the calculation data and the inner content to the roiCalculator$
 * instance, and returns its HTML unchanged.
 */
package views.html.reports;

import com.talnolio.ls.dto.RoiCalculatorDto;

import models.RoiCalculator;

import play.data.Form;
import play.twirl.api.Html;

/**
 * Static entry point for Reports; renders through roiCalculator$.instance.
 */
public final class roiCalculator {
    public static Html render(Form<RoiCalculator> roiForm, RoiCalculatorDto calcDto, Html content) {
        return roiCalculator$.instance.renderTyped(roiForm, calcDto, content);
    }
}
