/*
 * Wraps usageHistory$ as a two-argument Scala function. apply casts its untyped arguments to
 * ChartConfigurationProps and ArrayNode and passes them to usageHistory$.buildPage, so a wrong
 * argument type fails with ClassCastException.
 */
package views.html.charts;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.talnolio.ls.util.ChartConfigurationProps;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction2;

@PropertiesEnhancer.RewrittenAccessor
public final class usageHistory$$anonfun$f$1 extends AbstractFunction2 implements Serializable {
    public static final long serialVersionUID = 0L;
    @Override
    public final Object apply(Object v1, Object v2) {
        return buildPage((ChartConfigurationProps) v1, (ArrayNode) v2);
    }

    public final Html buildPage(ChartConfigurationProps props, ArrayNode jsonData) {
       return usageHistory$.INSTANCE.buildPage(props, jsonData);
    }

}
