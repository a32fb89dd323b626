/*
 * Builds the right-hand box of the ROI calculator as a one-argument function. The constructor
 * captures the chosen data view, and each call wraps it with the given type. Helpers come from
 * roiCalculator$.instance.
 */
package views.html.reports;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

/**
 * Right-hand box of the calculator holding the data view that the controller chose. The type
 * query parameter, when given, is added to the box's classes.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class roiCalculator$$anonfun$apply$1 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Already rendered Html, inserted as it is without escaping.
     */
    private final Html content;

    /**
     * type is escaped and appended after the fixed classes. Example: type "x" gives class="boxed
     * span7 right-side x", followed by the content.
     */
    public final Html renderRightSide(String type) {
        return roiCalculator$.instance._display_(Seq$.MODULE$.<Object>apply(Predef$.MODULE$.genericWrapArray(new Object[] {roiCalculator$.instance.format().raw("\n        <div class=\"boxed span7 right-side "), roiCalculator$.instance._display_(type), roiCalculator$.instance.format().raw("\">\n          "), roiCalculator$.instance._display_(content), roiCalculator$.instance.format().raw("\n        </div>\n        ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object type) {
        // A non-String argument fails here with ClassCastException.
        return renderRightSide((String) type);
    }

    public roiCalculator$$anonfun$apply$1(Html content) {
        this.content = content;
    }
}
