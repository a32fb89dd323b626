/*
 * Emits a script that loads one chart's series and settings into the page's LS.chart object, then
 * the controls and canvas that the chart script drives. The type string keys the data in
 * LS.chart.seriesData and is appended to every control id, so two charts on one page need
 * different types. Callers such as timeSaved$ and usageHistory$ assign LS.chart first and then
 * embed this block. The nested common$$anonfun$apply$1 renders one legend entry for each token.
 */
package views.html.charts;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.talnolio.ls.util.DateUtil;

import java.util.Date;
import java.util.List;

import models.AccessToken;
import models.Product;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.Html$;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template8;

import scala.Function8;
import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxesRunTime;

/**
 * Chart block to display any given chart data, encoded in JSON.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class common$ extends BaseScalaTemplate<Html,Format<Html>> implements Template8 {

/**
 * Called only from the static initializer; setting INSTANCE here lets the f wrapper and the page
 * templates reach this template.
 */
private common$ () {
        super(HtmlFormat$.MODULE$);
        INSTANCE = this;
    }

    /**
     * The typed render and the wrapper returned by f both end in renderChart, and f builds a new
     * common$$anonfun$f$1 on every call.
     */
    public     static     common$ INSTANCE;public            Html render (List<AccessToken> tokens,
                                ArrayNode jsonData,
                                Date fromDate,
                                Date toDate,
                                int intervalField,
                                Long totalTokenId,
                                Product product,
                                String type){ return renderChart(tokens, jsonData, fromDate, toDate, intervalField, totalTokenId, product, type); }public            Function8<List<AccessToken>,ArrayNode,Date,Date,Object,Long,Product,String,Html> f (){ return new common$$anonfun$f$1(); }public     common$ self ()     {         return this;     }private        Object getInstance ()     {         return INSTANCE;     }static {     new common$();}
    
        /**
         * Preconditions: fromDate and toDate must be non-null, because getTime is called on both,
         * and jsonData must be non-null, because its toString is written out.
         */
        public Html renderChart(List<AccessToken> tokens,
                                ArrayNode jsonData,
                                Date fromDate,
                                Date toDate,
                                int intervalField,
                                Long totalTokenId,
                                Product product,
                                String type) {
            // jsonData is wrapped in Html, so it is written unescaped and must already be valid
            // JavaScript; type and the formatted dates go through normal HTML escaping. from and
            // to are epoch milliseconds, so a fromDate one second after the epoch prints "from:
            // 1000". With type "timeSaved" the controls get the ids date-range-field-timeSaved,
            // interval-timeSaved, legend-timeSaved and downloadCsv-timeSaved. The braces are
            // separate raw pieces, so seriesData and useBars come out as {}. The legend zips
            // tokens with their zero-based index and maps each pair through
            // common$$anonfun$apply$1.
            return _display_(
                    Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n\n"), 
                    format().raw("<script type=\"text/javascript\">\n  LS.chart.types = ['"),
                    _display_(type),
                    format().raw("'];\n  LS.chart.seriesData = "),
                    format().raw("{"),
                    format().raw("}"),
                    format().raw(";\n  // fill tha javascript object with charts data\n  LS.chart.seriesData[LS.chart.types[0]] = "),
                      _display_(Html$.MODULE$.apply(jsonData.toString())),
                    format().raw(";\n  LS.chart.useBars = "),
                    format().raw("{"),
                    format().raw("}"),
                    format().raw(";\n  LS.chart.seriesConf = "),
                    format().raw("{"),
                    format().raw("\n    "), format().raw("from: "),
                    _display_(BoxesRunTime.boxToLong(fromDate.getTime())),
                    format().raw(",\n    fromTXT: \""),
                    _display_(DateUtil.formatIsoDate(fromDate)),
                    format().raw("\",\n    to: "),
                    _display_(BoxesRunTime.boxToLong(toDate.getTime())),
                    format().raw(",\n    toTXT: \""),
                    _display_(DateUtil.formatIsoDate(toDate)),
                    format().raw("\",\n    interval: "),
                    _display_(BoxesRunTime.boxToInteger(intervalField)),
                    format().raw(",\n    totalTokenId: "),
                    _display_(totalTokenId, ManifestFactory$.MODULE$.classType(Html.class)),
                    format().raw("\n  "),
                    format().raw("}"),
                    format().raw(";\n</script>\n<div class=\"boxed\">\n  <div class=\"pull-right\">\n    <div id=\"date-range\">\n      <input id=\"date-range-field-"),
                    _display_(type),
                    format().raw("\" class=\"date-range-field\" class=\"form-control\" />\n      <i class=\"fa fa-calendar\"></i>\n    </div>\n    <select id=\"interval-"),
                    _display_(type),
                    format().raw("\" style=\"margin: 10px 0\">\n      <option value=\"5\" selected>Day</option>\n      <option value=\"2\">Month</option>\n    </select>\n    <ul id=\"legend-"),
                    _display_(type),
                    format().raw("\" class=\"ls-chart-legend\">\n    "),
                    _display_(((scala.collection.mutable.Buffer) JavaConversions$.MODULE$.asScalaBuffer((List) tokens).zipWithIndex(Buffer$.MODULE$.canBuildFrom())).map(new common$$anonfun$apply$1(type), Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)),
                    format().raw("\n    "),
                    format().raw("</ul>\n  </div>\n  <div id=\"boxWithData\">\n    <div>\n      <canvas id=\"chart\"></canvas>\n    </div>\n  </div>\n  <span class=\"underChartRow\">\n\n    <i class=\"bottom-arrow fa fa-share fa-flip-vertical\"></i>\n    <button class=\"act act-primary\" id=\"downloadCsv-"),
                    _display_(type),
                    format().raw("\">Download as CSV</button>\n  </span>\n</div>")})), ManifestFactory$.MODULE$.classType(Html.class));
        }

    /**
     * Untyped entry point. intervalField is unboxed, so a null becomes 0, and the other arguments
     * are cast, so a wrong type throws ClassCastException.
     */
    @Override
    public Object render(Object tokens, Object jsonData, Object fromDate, Object toDate, Object intervalField, Object totalTokenId, Object product, Object type) {
        // Passes the converted arguments on to the typed render, which then calls renderChart.
        return render((List) tokens, (ArrayNode) jsonData, (Date) fromDate, (Date) toDate, BoxesRunTime.unboxToInt(intervalField), (Long) totalTokenId, (Product) product, (String) type);
    }
    
}
