/*
 * Renders the complete dashboard page inside the main$ layout and serves as a singleton template
 * reached through MODULE$. renderPage does the work; render, renderTemplate and the function from
 * asFunction all end there. It writes configuration alerts, the Teams box, a script that sets up
 * LS.chart state, one chart box per chart, the history table and the email template. It hands
 * fragments to the index$$anonfun classes, which call back into MODULE$ for _display_ and
 * format().
 */
package views.html.dashboard;

import com.talnolio.ls.charts.ChartAreaInfo;

import java.util.Date;
import java.util.List;

import models.AccessGroup;
import models.Event;
import models.Permission;
import models.Setting;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template6;

import scala.Function6;
import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

import views.html.layout.main$;
import views.html.tokens.emailTemplate$;
import views.html.utils.allowed$;

@PropertiesEnhancer.RewrittenAccessor
public final class index$ extends BaseScalaTemplate<Html,  Format<Html>>
  implements Template6
{
  /**
   * Singleton instance, assigned by the constructor during static initialisation, so every nested
   * renderer can reach it as index$.MODULE$ once the class is loaded.
   */
  public static index$ MODULE$;

  static { new index$(); }

  private index$()
  {
    // HtmlFormat$ makes format() produce Html, which every raw piece and _display_ call in these
    // renderers relies on.
    super(HtmlFormat$.MODULE$);
    MODULE$ = this;
  }

  /**
   * Builds the page in document order inside main$.renderPage, with the title Dashboard and five
   * script names. startDate and endDate are written as epoch milliseconds from getTime(), and
   * precisionMs is written unchanged as the interval.
   */
  public Html renderPage(List<AccessGroup> groups, List<Event> events, List<ChartAreaInfo> charts, Date startDate, Date endDate, int precisionMs)
  {
    // Each configuration alert appears only while its setting is unsaved; otherwise BoxedUnit.UNIT
    // is displayed, which renders nothing. The LS.chart literal, with useBars, followed by
    // seriesData and disabledControls, is written before the per-chart statements from
    // index$$anonfun$apply$5, which assign into them. For a start at 1000 ms, an end at 61000 ms
    // and precisionMs 60000, the script reads from: 1000, to: 61000, interval: 60000. An empty
    // event list gives the placeholder row instead of calling index$$anonfun$apply$9.
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n\n"), _display_(main$.MODULE$.renderPage("Dashboard", Predef$.MODULE$.wrapRefArray(new String[] { "tokens", "lib/moment", "lib/Chart", "lib/daterangepicker", "chart" }), _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n\n  "), _display_(Setting.isMailServerConfigurationSaved() ? BoxedUnit.UNIT :  _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n    "), format().raw("<div class=\"alert alert-info\">\n      <button type=\"button\" class=\"close\" data-dismiss=\"alert\">\u00d7</button>\n      Please configure your <a href=\""), _display_(controllers.routes.SettingsController.mailSettings(), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\"><strong>Outgoing Email</strong></a>.\n    </div>\n  ") })), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n  "), _display_(Setting.isMiscConfigurationSaved() ? BoxedUnit.UNIT :  _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n    "), format().raw("<div class=\"alert alert-info\">\n      <button type=\"button\" class=\"close\" data-dismiss=\"alert\">\u00d7</button>\n      Please <a href=\""), _display_(controllers.routes.SettingsController.miscSettings(), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\"><strong>specify the average redeploy time</strong></a> for developers.\n    </div>\n  ") })), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n  "), _display_(allowed$.MODULE$.renderAllowed(new Permission[] { Permission.VIEW_GROUPS_V2 }, new index$$anonfun$apply$1(groups))), format().raw("\n\n  "), format().raw("<script type=\"text/javascript\">\n  LS.chart = "), format().raw("{"), format().raw("\n      "), format().raw("types: [],\n      useBars: "), format().raw("{"), format().raw("}"), format().raw(",\n      dataUrl: '"), _display_(controllers.routes.ChartsController.chartData(), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("',\n    "), format().raw("}"), format().raw(";\n  LS.chart.seriesConf = "), format().raw("{"), format().raw("\n      "), format().raw("from: "), _display_(BoxesRunTime.boxToLong(startDate.getTime())), format().raw(",\n      to: "), _display_(BoxesRunTime.boxToLong(endDate.getTime())), format().raw(",\n      interval: "), _display_(BoxesRunTime.boxToInteger(precisionMs)), format().raw("\n    "), format().raw("}"), format().raw(";\n  LS.chart.seriesData = "), format().raw("{"), format().raw("}"), format().raw(";\n  LS.chart.dashboard = true;\n  LS.chart.disabledControls = "), format().raw("{"), format().raw("}"), format().raw(";\n  "), _display_(JavaConversions$.MODULE$.asScalaBuffer(charts).map(new index$$anonfun$apply$5(), (scala.collection.generic.CanBuildFrom) Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n  "), format().raw("</script>\n\n  <div class=\"row\">\n    "), _display_(JavaConversions$.MODULE$.asScalaBuffer(charts).map(new index$$anonfun$apply$7(), (scala.collection.generic.CanBuildFrom) Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n  "), format().raw("</div>\n\n  <div class=\"row\">\n    <div class=\"span12 boxed with-table\">\n      <div class=\"boxed-header\">\n        <a href=\""), _display_(controllers.routes.Events.list(controllers.routes.Events.listFirstDefault(), controllers.routes.Events.listSecondDefault(), controllers.routes.Events.listThirdDefault()), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\" class=\"act act-primary pull-right\">\n          More History</a>\n        <h3>History</h3>\n      </div>\n\n      <table class=\"table table-striped\">\n        <thead>\n          <tr>\n            <th class=\"actions\">Date and Time</th>\n            <th>Message</th>\n            <th class=\"actions\">Actions</th>\n          </tr>\n        </thead>\n        <tbody>\n          "), _display_(events.size() == 0 ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n            "), format().raw("<tr>\n              <td colspan=\"3\" class=\"well\"><em>No events found. Go and do something!</em></td>\n            </tr>\n          ") })), ManifestFactory$.MODULE$.classType(Html.class)) :  _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n            "), _display_(((scala.collection.mutable.Buffer) ((scala.collection.IterableLike) JavaConversions$.MODULE$.asScalaBuffer(events)).zipWithIndex((scala.collection.generic.CanBuildFrom) Buffer$.MODULE$.canBuildFrom())).map(new index$$anonfun$apply$9(events), (scala.collection.generic.CanBuildFrom) Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), format().raw("\n          ") })), ManifestFactory$.MODULE$.classType(Html.class))), format().raw("\n        "), format().raw("</tbody>\n      </table>\n    </div>\n  </div>\n  "), _display_(emailTemplate$.MODULE$.renderEmailTemplate()), format().raw("\n") })), ManifestFactory$.MODULE$.classType(Html.class)))) })), ManifestFactory$.MODULE$.classType(Html.class));
  }

  public Html renderTemplate(List<AccessGroup> groups, List<Event> events, List<ChartAreaInfo> charts, Date startDate, Date endDate, int precisionMs)
  {
    // Identical output to renderPage; render delegates here after casting its Object arguments.
    return renderPage(groups, events, charts, startDate, endDate, precisionMs);
  }

  public Function6<List<AccessGroup>, List<Event>, List<ChartAreaInfo>, Date, Date, Object, Html> asFunction()
  {
    // A fresh index$$anonfun$f$1 is returned on each call; the Object in the sixth type slot is
    // the boxed int precision.
    return new index$$anonfun$f$1();
  }

  public index$ self() {
    return this; } 
  private Object getInstance() { return MODULE$; }

  /**
   * Template6 entry point that takes untyped arguments in the same order as renderPage.
   */
  @Override
  public Object render(Object groups, Object events, Object charts, Object startDate, Object endDate, Object precisionMs)
  {
    // Wrong argument types fail the casts with ClassCastException. A null precisionMs unboxes to
    // 0.
    return renderTemplate((List)groups, (List)events, (List)charts, (Date)startDate, (Date)endDate, BoxesRunTime.unboxToInt(precisionMs));
  }

}
