/*
 * Renders the seats-in-use chart page as a singleton template. buildPage places the content in the
 * main layout, with a title from the product name and four script bundles. It writes an LS.chart
 * object that holds the usage-history data and CSV URLs from the reverse routes, then embeds the
 * shared chart block from common$ with the chart type "seatsInUse". props supplies the date range,
 * the interval, the access tokens and the first token's id.
 */
package views.html.charts;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.talnolio.ls.util.ChartConfigurationProps;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template2;

import scala.Function2;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.layout.main$;

@PropertiesEnhancer.RewrittenAccessor
public final class usageHistory$ extends BaseScalaTemplate<Html,Format<Html>> implements Template2 {

    
/**
 * Called only from the static block, which sets INSTANCE as a side effect of construction.
 */
private usageHistory$ () {
        super(HtmlFormat$.MODULE$);
        INSTANCE = this;
    }

    /**
     * The typed render, the wrapper returned by f and the untyped render all reach buildPage; f
     * returns a new wrapper on every call.
     */
    public     static     usageHistory$ INSTANCE;public            Html render (ChartConfigurationProps props, ArrayNode jsonData){ return buildPage(props, jsonData); }public            Function2<ChartConfigurationProps,ArrayNode,Html> f (){ return new usageHistory$$anonfun$f$1(); }public     usageHistory$ self ()     {         return this;     }private        Object getInstance ()     {         return INSTANCE;     }static {     new usageHistory$();}
    
        /**
         * props.product and props.firstToken must be non-null, because getProductName is called
         * for the title and heading and firstToken.id supplies totalTokenId.
         */
        public Html buildPage(ChartConfigurationProps props, ArrayNode jsonData) {
            // The LS.chart assignment must come before the common$ block, because that block's
            // script adds types, seriesData and seriesConf to the object assigned here. For a
            // product named "Editor", the title is "Editor: Seats in Use" and the heading reads
            // "Editor: seats in use". The "seatsInUse" type becomes the suffix of the chart's
            // control ids, for example legend-seatsInUse. A newline follows the layout output.
            return _display_(
                    Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n\n"), 
                    _display_(

                main$.INSTANCE.renderPage(props.product.getProductName() + ": " + "Seats in Use",
                    Predef$.MODULE$.wrapRefArray(new String[]{
                        "lib/moment",
                        "lib/Chart",
                        "lib/daterangepicker",
                        "chart"
                    }),
                    _display_( 
                    Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n  "), 
                                
                    format().raw("<script type=\"text/javascript\">\n    LS.chart = "), 
                    format().raw("{"), 
                    format().raw("\n      "), 
                    format().raw("dataUrl: '"), 
                    _display_(
                    
                                routes.ChartsController.usageHistoryData(), ManifestFactory$.MODULE$.classType(Html.class)), 
                    format().raw("',\n      csvUrl: '"), 
                    _display_(
                    
                                routes.ChartsController.usageHistoryCsv(), ManifestFactory$.MODULE$.classType(Html.class)), 
                    format().raw("'\n    "), 
                    format().raw("}"), 
                    format().raw(";\n  </script>\n  <h2>"), 
                      _display_(
                    props.product.getProductName()), 
                    format().raw(": seats in use</h2>\n  "), format().raw("\n  "), 
                    _display_(
                    common$.INSTANCE.renderChart(props.accessTokens, jsonData,
                                    props.startDate, props.endDate,
                                    props.intervalField, props.firstToken.id,
                                    props.product, "seatsInUse")), format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class))
)
), format().raw("\n")})), ManifestFactory$.MODULE$.classType(Html.class));  
        }

    /**
     * Untyped entry point. It casts both arguments and goes through the typed render, so a wrong
     * type throws ClassCastException.
     */
    @Override
    public Object render(Object props, Object jsonData) {
        return render((ChartConfigurationProps) props, (ArrayNode) jsonData);
    }
    
}
