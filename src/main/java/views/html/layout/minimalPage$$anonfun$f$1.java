/*
 * Wraps minimalPage$.renderMinimalPage as a function from body Html to page Html, so the minimal
 * page can be passed around as a value. It keeps no state.
 */
package views.html.layout;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class minimalPage$$anonfun$f$1 extends AbstractFunction1<Html, Html> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Html apply(Html content) {
        return minimalPage$.INSTANCE.renderMinimalPage(content);
    }
}
