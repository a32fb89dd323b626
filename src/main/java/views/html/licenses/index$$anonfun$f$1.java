/*
 * The license list template as a function: applying it to a list of licenses calls
 * index$.MODULE$.apply, so the template can be passed anywhere a function from List<License> to
 * Html is expected.
 */
package views.html.licenses;

import java.util.List;

import models.License;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$f$1 extends AbstractFunction1<List<License>, Html> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Html apply(List<License> licenses) {
        return index$.MODULE$.apply(licenses);
    }
}
