/*
 * Produces the per-chart statements inside the dashboard's script tag: it registers the chart id,
 * sets the chart's flags, and then pushes each line's data. index$.renderPage maps it over the
 * chart list after it has defined LS.chart, seriesData and disabledControls, which these
 * statements write into.
 */
package views.html.dashboard;

import com.talnolio.ls.charts.ChartAreaInfo;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

// Build the chart rendering script
@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$5 extends AbstractFunction1 implements Serializable
{
  public static final long serialVersionUID = 0L;

  public final Html renderChartScript(ChartAreaInfo info)
  {
    // Order matters: LS.chart.seriesData.<id> = [] is written before the pushes from
    // index$$anonfun$apply$5$$anonfun$apply$6, which would otherwise have no array to push to. The
    // id is used as a dotted property name, so it must be a valid JavaScript identifier; useBars
    // becomes the literal true or false.
    return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("\n    "), index$.MODULE$.format().raw("LS.chart.types.push(\""), index$.MODULE$._display_(info.id), index$.MODULE$.format().raw("\");\n    LS.chart.disabledControls."), index$.MODULE$._display_(info.id), index$.MODULE$.format().raw(" "), index$.MODULE$.format().raw("= true;\n    LS.chart.useBars."), index$.MODULE$._display_(info.id), index$.MODULE$.format().raw(" "), index$.MODULE$.format().raw("= "), index$.MODULE$._display_(BoxesRunTime.boxToBoolean(info.useBars)), index$.MODULE$.format().raw(";\n    LS.chart.seriesData."), index$.MODULE$._display_(info.id), index$.MODULE$.format().raw(" "), index$.MODULE$.format().raw("= [];\n    "), index$.MODULE$._display_(JavaConversions$.MODULE$.asScalaBuffer(info.lines).map(new index$$anonfun$apply$5$$anonfun$apply$6(this, info), (scala.collection.generic.CanBuildFrom) Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\n  ") })), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(Object v1)
  {
    // A non-ChartAreaInfo argument fails this cast with ClassCastException.
    return renderChartScript((ChartAreaInfo)v1);
  }
}
