/*
 * Renders the box for one chart: a header with a More Details link and the title, a canvas, and a
 * legend row when the chart asks for one. index$.renderPage maps it over the same chart list it
 * uses for the script, so each canvas id chart-<id> pairs with the statements emitted for that id.
 * Legend entries come from index$$anonfun$apply$7$$anonfun$apply$8, one per line in line order.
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

// The chart containers
@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$7 extends AbstractFunction1 implements Serializable
{
  public static final long serialVersionUID = 0L;

  public final Html renderChartBox(ChartAreaInfo info)
  {
    // With showLegend the canvas is 269 pixels high and a 30px legend div follows; 269 + 30 = 299,
    // which is the canvas height used without a legend, so both variants fill the same vertical
    // space. The legend path pairs each line with its index through zipWithIndex before mapping,
    // so lines [a, b] become (a,0) and (b,1).
    return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("\n      "), index$.MODULE$.format().raw("<div class=\"span6 boxed\">\n        <div class=\"boxed-header\">\n          <a href=\""), index$.MODULE$._display_(info.detailsUrl), index$.MODULE$.format().raw("\" class=\"act act-primary pull-right\">More Details</a>\n          <h3>"), index$.MODULE$._display_(info.title), index$.MODULE$.format().raw("</h3>\n        </div>\n          "), index$.MODULE$._display_(info.showLegend ? index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("\n            "), index$.MODULE$.format().raw("<canvas id=\"chart-"), index$.MODULE$._display_(info.id), index$.MODULE$.format().raw("\" width=\"538\" height=\"269\"></canvas>\n            <div id=\"legend-"), index$.MODULE$._display_(info.id), index$.MODULE$.format().raw("\" class=\"ls-chart-legend row\" style=\"height: 30px\">\n                "), index$.MODULE$._display_(((scala.collection.mutable.Buffer) ((scala.collection.IterableLike) JavaConversions$.MODULE$.asScalaBuffer(info.lines)).zipWithIndex((scala.collection.generic.CanBuildFrom) Buffer$.MODULE$.canBuildFrom())).map(new index$$anonfun$apply$7$$anonfun$apply$8(this, info), (scala.collection.generic.CanBuildFrom) Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\n            "), index$.MODULE$.format().raw("</div>\n          ") })), ManifestFactory$.MODULE$.classType(Html.class)) : index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("\n            "), index$.MODULE$.format().raw("<canvas id=\"chart-"), index$.MODULE$._display_(info.id), index$.MODULE$.format().raw("\" width=\"538\" height=\"299\"></canvas>\n          ") })), ManifestFactory$.MODULE$.classType(Html.class))), index$.MODULE$.format().raw("\n      "), index$.MODULE$.format().raw("</div>\n    ") })), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(Object v1) {
    return renderChartBox((ChartAreaInfo)v1);
  }

}
