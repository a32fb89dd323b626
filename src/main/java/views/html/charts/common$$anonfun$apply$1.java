/*
 * Function that turns a (token, index) pair into one legend list item, holding the chart type
 * given at construction. apply unpacks the pair, and renderLegendItem writes a checked checkbox
 * whose id joins type and index, with token id and index as data attributes and the token's chart
 * name as label text.
 */
package views.html.charts;

import models.AccessToken;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

/**
 * One legend entry per token, paired with its zero-based index. The index and the chart type
 * name the checkbox, so the page script can match it to the series of that token.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class common$$anonfun$apply$1 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Fixed per instance, so every item rendered by one function shares the same id prefix.
     */
    private final String type;

    /**
     * Example: with type "history", index 2 and token id 7, the id is legend-history-2,
     * data-token-id is 7 and data-index is 2.
     */
    public final Html renderLegendItem(AccessToken token, Object index) {
        return common$.INSTANCE._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {
            common$.INSTANCE.format().raw("\n      <li><label><input type=\"checkbox\" checked=\"checked\" id=\"legend-"),
            common$.INSTANCE._display_(type),
            common$.INSTANCE.format().raw("-"),
            common$.INSTANCE._display_(index, ManifestFactory$.MODULE$.classType(Html.class)),
            common$.INSTANCE.format().raw("\" data-token-id=\""),
            common$.INSTANCE._display_(token.id, ManifestFactory$.MODULE$.classType(Html.class)),
            common$.INSTANCE.format().raw("\" data-index=\""),
            common$.INSTANCE._display_(index, ManifestFactory$.MODULE$.classType(Html.class)),
            common$.INSTANCE.format().raw("\" /> "),
            common$.INSTANCE._display_(token.getNameForCharts()),
            common$.INSTANCE.format().raw("</label></li>\n    ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object v1) {
        // A non-Tuple2 argument throws ClassCastException, and a first element that is not an
        // AccessToken fails the same way. The index stays an Object and is displayed as is.
        Tuple2 pair = (Tuple2) v1;
        return renderLegendItem((AccessToken) pair._1(), pair._2());
    }

    public common$$anonfun$apply$1(String type) {
        this.type = type;
    }
}
