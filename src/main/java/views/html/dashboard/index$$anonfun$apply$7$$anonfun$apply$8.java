/*
 * Renders one legend entry for a chart line, taking the line paired with its position as produced
 * by zipWithIndex in index$$anonfun$apply$7. The bound chart supplies the id prefix, and the
 * position becomes the entry's colour index.
 */
package views.html.dashboard;

import com.talnolio.ls.charts.ChartAreaInfo;
import com.talnolio.ls.charts.ChartLineInfo;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.MatchError;
import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$7$$anonfun$apply$8 extends AbstractFunction1 implements Serializable
{
  public static final long serialVersionUID = 0L;
  /**
   * Chart the legend belongs to; its id keeps element ids apart between charts with different ids
   * that show the same token.
   */
  private final ChartAreaInfo chart;

  public final Html renderLegendItem(Tuple2<ChartLineInfo, Object> tuple)
  {
    // A null pair throws MatchError; otherwise the first element is the line and the second,
    // unboxed to int, is its zero-based position.
    if (tuple == null) throw new MatchError(tuple); ChartLineInfo info = tuple._1(); int i = tuple._2$mcI$sp();
    // For chart visits and token 12 at position 1, the entry gets id legend-visits-item-12,
    // data-id 12 and data-color 1. productName fills both the title and the visible text, and the
    // colour swatch starts light grey.
    return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("\n                  "), index$.MODULE$.format().raw("<div id=\"legend-"), index$.MODULE$._display_(this.chart.id), index$.MODULE$.format().raw("-item-"), index$.MODULE$._display_(info.tokenId, ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\" class=\"ls-chart-legend-item span\" data-id=\""), index$.MODULE$._display_(info.tokenId, ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\" data-color=\""), index$.MODULE$._display_(BoxesRunTime.boxToInteger(i)), index$.MODULE$.format().raw("\" title=\""), index$.MODULE$._display_(info.productName), index$.MODULE$.format().raw("\">\n                    <div class=\"ls-chart-legend-color\" style=\"background: lightgrey\"></div>\n                    "), index$.MODULE$._display_(info.productName), index$.MODULE$.format().raw("\n                  "), index$.MODULE$.format().raw("</div>\n                ") })), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(Object v1) {
    return renderLegendItem((Tuple2)v1);
  }

  public index$$anonfun$apply$7$$anonfun$apply$8(index$$anonfun$apply$7 outer, ChartAreaInfo chart)
  {
    this.chart = chart;
  }
}
