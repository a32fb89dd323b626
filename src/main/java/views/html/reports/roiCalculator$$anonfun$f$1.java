/*
 * Function-object form of the ROI calculator page. The three-argument apply casts the form, the
 * DTO and the right-side Html, and renderCalculator passes them in order to
 * roiCalculator$.instance.renderCalculator.
 */
package views.html.reports;

import com.talnolio.ls.dto.RoiCalculatorDto;

import models.RoiCalculator;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction3;

/**
 * Function form of the calculator page; it delegates to the singleton.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class roiCalculator$$anonfun$f$1 extends AbstractFunction3 implements Serializable {
    /**
     * Fixed serialization version id for this function object.
     */
    public static final long serialVersionUID = 0L;

    public final Html renderCalculator(Form<RoiCalculator> roiForm, RoiCalculatorDto calcDto, Html content) {
        return roiCalculator$.instance.renderCalculator(roiForm, calcDto, content);
    }

    @Override
    public final Object apply(Object roiForm, Object calcDto, Object content) {
        // Argument order must match renderCalculator; a wrong type fails with ClassCastException.
        return renderCalculator((Form) roiForm, (RoiCalculatorDto) calcDto, (Html) content);
    }
}
