/*
 * Exposes the dashboard template as a six-argument function. apply casts each argument and unboxes
 * the sixth to int, and renderDashboard then passes everything straight to
 * index$.MODULE$.renderPage. index$.asFunction returns a new instance on each call.
 */
package views.html.dashboard;

import com.talnolio.ls.charts.ChartAreaInfo;

import java.util.Date;
import java.util.List;

import models.AccessGroup;
import models.Event;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Serializable;
import scala.runtime.AbstractFunction6;
import scala.runtime.BoxesRunTime;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$f$1 extends AbstractFunction6 implements Serializable
{
  public static final long serialVersionUID = 0L;

  public final Html renderDashboard(List<AccessGroup> groups, List<Event> events, List<ChartAreaInfo> charts, Date startDate, Date endDate, int precision)
  {
    return index$.MODULE$.renderPage(groups, events, charts, startDate, endDate, precision);
  }

  @Override
  public final Object apply(Object v1, Object v2, Object v3, Object v4, Object v5, Object v6)
  {
    // The result is returned as Object because that is the return type of the six-argument apply.
    return renderDashboard((List)v1, (List)v2, (List)v3, (Date)v4, (Date)v5, BoxesRunTime.unboxToInt(v6));
  }
}
