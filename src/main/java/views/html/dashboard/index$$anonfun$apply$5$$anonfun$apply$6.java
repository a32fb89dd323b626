/*
 * Emits one JavaScript statement that appends a chart line's payload to that chart's series array.
 * index$$anonfun$apply$5 creates one instance per chart, bound to that chart, and maps it over the
 * chart's lines, so the statements follow line order.
 */
package views.html.dashboard;

import com.talnolio.ls.charts.ChartAreaInfo;
import com.talnolio.ls.charts.ChartLineInfo;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;
import play.twirl.api.Html$;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

// Push a line's data into the chart's series data
@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$5$$anonfun$apply$6 extends AbstractFunction1 implements Serializable
{
  public static final long serialVersionUID = 0L;
  /**
   * The chart whose id names the target array; it is fixed per instance, so every line of that
   * chart lands in the same array.
   */
  private final ChartAreaInfo chart;

  public final Html renderSeriesPush(ChartLineInfo info)
  {
    // For chart id visits and a payload whose toString is [1,2], the output is
    // LS.chart.seriesData.visits.push([1,2]); the payload text is wrapped as Html, so it is
    // written verbatim and must already be a valid JavaScript expression.
    return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("\n      "), index$.MODULE$.format().raw("LS.chart.seriesData."), index$.MODULE$._display_(this.chart.id), index$.MODULE$.format().raw(".push("), index$.MODULE$._display_(Html$.MODULE$.apply(info.payload.toString())), index$.MODULE$.format().raw(");\n    ") })), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(Object v1) {
    return renderSeriesPush((ChartLineInfo)v1);
  }

  public index$$anonfun$apply$5$$anonfun$apply$6(index$$anonfun$apply$5 outer, ChartAreaInfo chart)
  {
    this.chart = chart;
  }
}
