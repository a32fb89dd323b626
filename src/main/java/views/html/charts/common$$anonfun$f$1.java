/*
 * Adapts the eight-argument chart template to a Scala function value by unpacking untyped
 * arguments and passing them to common$.renderChart.
 */
package views.html.charts;

import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.Date;
import java.util.List;

import models.AccessToken;
import models.Product;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction8;
import scala.runtime.BoxesRunTime;

@PropertiesEnhancer.RewrittenAccessor
public final class common$$anonfun$f$1 extends AbstractFunction8 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * The fifth argument is unboxed through BoxesRunTime, which turns null into 0. The other
     * arguments are plain casts and throw ClassCastException on a wrong type.
     */
    @Override
    public final Object apply(Object v1, Object v2, Object v3, Object v4, Object v5, Object v6, Object v7, Object v8) {
        return buildChart((List<AccessToken>) v1, (ArrayNode) v2, (Date) v3, (Date) v4, BoxesRunTime.unboxToInt(v5), (Long) v6, (Product) v7, (String) v8);
    }

    /**
     * Keeps the parameter order of common$.renderChart; chartName becomes its type argument.
     */
    public final Html buildChart(List<AccessToken> tokens, ArrayNode jsonData, Date fromDate, Date toDate, int intervalField, Long totalTokenId, Product product, String chartName) {
       return common$.INSTANCE.renderChart(tokens, jsonData, fromDate, toDate, intervalField, totalTokenId, product, chartName);
    }

}
