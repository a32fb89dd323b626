/*
 * Turns a license JSON object into a short readable label: a product description, followed by "
 * floating" and/or " evaluation" when those apply. As with the other templates, one instance is
 * created at class load, and every entry point delegates to buildLicense.
 */
package views.html.utils;

import com.fasterxml.jackson.databind.JsonNode;
import com.talnolio.ls.licensing.LicenseType;

import models.SeatPoolType;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class decodeLicense$ extends BaseScalaTemplate<Html,Format<Html>> implements Template1 {

    public static decodeLicense$ instance;

    static {
        new decodeLicense$();
    }

    /**
     * Parses license into readable form
     */
    public Html buildLicense(final JsonNode license) {
        // The name comes from the seatPoolType description when that field is present. Otherwise
        // it uses the product text, or the JRebel description if product is also absent. A missing
        // type becomes "unknown", so " floating" appears only when the type maps to LS_FLOATING. A
        // missing evaluation field counts as false. Example: {"product":"X","evaluation":true}
        // gives "X evaluation". An explicit JSON null is a node, not Java null, so it takes the
        // field-present branch.
        return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{format().raw("\n\n"),format().raw("\n"),_display_(new StringBuilder().append((license.get("seatPoolType") == null) ? ((license.get("product") == null) ? SeatPoolType.JRebel.getDescription() : license.get("product").asText()) : SeatPoolType.valueOf(license.get("seatPoolType").asText()).getDescription()).append(LicenseType.LS_FLOATING.equals(LicenseType.fromName(license.path("type").asText("unknown"))) ? " floating" : "").append(license.path("evaluation").asBoolean() ? " evaluation" : "").toString())}))
                ,ManifestFactory$.MODULE$.<Html>classType(Html.class)
        );
    }

    /**
     * Parses license into readable form
     */
    public Html renderLicense(final JsonNode license) {
        return buildLicense(license);
    }

    public Function1<JsonNode,Html> asFunction() {
        return (new AbstractFunction1<JsonNode,Html>(){

            public Html apply(final JsonNode license) {
                return decodeLicense$.instance.renderLicense(license);
            }

        });
    }

    public decodeLicense$ getInstance() {
        return this;
    }

    private Object readInstance() {
        return instance;
    }

    /**
     * The cast fails with ClassCastException for anything that is not a JsonNode.
     */
    @Override
    public Object render(final Object license) {
        return renderLicense (
                ((JsonNode)license)
        );
    }

    private decodeLicense$() {
        super(HtmlFormat$.MODULE$);
        instance = this;
    }

}
