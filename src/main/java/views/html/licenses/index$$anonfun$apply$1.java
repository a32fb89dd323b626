/*
 * Renders one row of the licenses table per License. index$.renderPage maps the license list
 * through an instance of this class, and apply casts each element before calling renderRow. The
 * columns are licensee, seat pool description, seat count, type, start date, end date, status and
 * actions. Nested functions passed to opt supply the bold date text and its fallback, and
 * dateInWords supplies the second line. The actions cell passes the delete-link function from
 * index$$anonfun$apply$1$$anonfun$apply$6 to allowed with MANAGE_LICENSES_V2.
 */
package views.html.licenses;

import com.talnolio.ls.util.email.MailTemplates;

import models.License;
import models.Permission;
import models.Product;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Function0;
import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

import views.html.utils.allowed$;
import views.html.utils.dateInWords$;
import views.html.utils.opt$;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$1 extends AbstractFunction1 implements Serializable {
    public static final long serialVersionUID = 0;

    /**
     * The seat label is singular only when getSeats() is exactly 1: 1 gives "1 seat", while 0 or 5
     * give "0 seats" or "5 seats". The end-date cell gets class text-error when isExpireSoon() is
     * true. Its second line appears only when getEffectiveValidUntil() is non-null. Otherwise
     * BoxedUnit.UNIT is displayed, which Twirl renders as empty output.
     */
    public final Html renderRow(License license) {
        // The status cell follows a decision tree. Active evaluation licenses show "Evaluation".
        // For a standalone seat pool they also show an upgrade link, made by formatting
        // BUY_URL_TEMPLATE with the url name of the pool's first product, which needs at least one
        // product. Other active licenses show "Expiring soon" when isExpireSoon() is true and
        // "Valid" otherwise. Inactive ones show "Not yet active" or "Expired". Example: an active,
        // non-evaluation license expiring soon gets the text-error class and the yellow warning.
        return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n              "), index$.MODULE$.format().raw("<tr>\n                <td><strong>"), index$.MODULE$._display_(license.getOrganization()), index$.MODULE$.format().raw("</strong><br/>\n                  <span class=\"second-row\">"), index$.MODULE$._display_(license.getLicensee()), index$.MODULE$.format().raw("</span>\n                </td>\n                <td>"), index$.MODULE$._display_(license.getSeatPoolType().getDescription()), index$.MODULE$.format().raw("</td>\n                "), index$.MODULE$._display_(license.getSeats() == 1 ? index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                  "), index$.MODULE$.format().raw("<td>"), index$.MODULE$._display_(BoxesRunTime.boxToInteger(license.getSeats())), index$.MODULE$.format().raw(" "), index$.MODULE$.format().raw("seat</td>\n                ")})), ManifestFactory$.MODULE$.classType(Html.class)) : index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                  "), index$.MODULE$.format().raw("<td>"), index$.MODULE$._display_(BoxesRunTime.boxToInteger(license.getSeats())), index$.MODULE$.format().raw(" "), index$.MODULE$.format().raw("seats</td>\n                ")})), ManifestFactory$.MODULE$.classType(Html.class))), index$.MODULE$.format().raw("\n                "), index$.MODULE$.format().raw("<td>"), index$.MODULE$._display_(license.getTypeAsString()), index$.MODULE$.format().raw("</td>\n                <td><strong>"), index$.MODULE$._display_(opt$.MODULE$.apply((Function0)(new index$$anonfun$apply$1$$anonfun$apply$2(this, license)), new index$$anonfun$apply$1$$anonfun$apply$3(this))), index$.MODULE$.format().raw("</strong><br/>\n                  <span class=\"second-row\">"), index$.MODULE$._display_(dateInWords$.MODULE$.apply(license.getEffectiveValidFrom())), index$.MODULE$.format().raw("</span></td>\n                <td "), index$.MODULE$._display_(license.isExpireSoon() ? index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("class=\"text-error\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("><strong>"), index$.MODULE$._display_(opt$.MODULE$.apply((Function0)(new index$$anonfun$apply$1$$anonfun$apply$4(this, license)), new index$$anonfun$apply$1$$anonfun$apply$5(this))), index$.MODULE$.format().raw("</strong><br/>\n                  "), index$.MODULE$._display_(license.getEffectiveValidUntil() == null ? BoxedUnit.UNIT : index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("<span class=\"second-row\">"), index$.MODULE$._display_(dateInWords$.MODULE$.apply(license.getEffectiveValidUntil())), index$.MODULE$.format().raw("</span>")})), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("</td>\n                <td class=\"middle\">\n                    "), index$.MODULE$._display_(license.isActive() ? index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                      "), index$.MODULE$._display_(license.isEvaluation() ? index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                        "), index$.MODULE$.format().raw("<span class=\"bold green\"><i class=\"fa fa-check-circle xx-big\"></i> Evaluation</span><br/>\n                        "), index$.MODULE$._display_(license.getSeatPoolType().isStandalone() ? index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                          "), index$.MODULE$.format().raw("<a class=\"second-row\" target=\"_blank\" href=\""), index$.MODULE$._display_(String.format(MailTemplates.BUY_URL_TEMPLATE, license.getSeatPoolType().getProducts().get(0).getUrlName())), index$.MODULE$.format().raw("\">upgrade now</a>\n                        ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\n                      ")})), ManifestFactory$.MODULE$.classType(Html.class)) : index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                        "), index$.MODULE$._display_(license.isExpireSoon() ? index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                          "), index$.MODULE$.format().raw("<span class=\"bold yellow\"><i class=\"fa fa-exclamation-triangle xx-big\"></i> Expiring soon</span>\n                        ")})), ManifestFactory$.MODULE$.classType(Html.class)) : index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                          "), index$.MODULE$.format().raw("<span class=\"bold green\"><i class=\"fa fa-check-circle xx-big\"></i> Valid</span>\n                        ")})), ManifestFactory$.MODULE$.classType(Html.class))), index$.MODULE$.format().raw("\n                      ")})), ManifestFactory$.MODULE$.classType(Html.class))), index$.MODULE$.format().raw("\n                    ")})), ManifestFactory$.MODULE$.classType(Html.class)) : index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                      "), index$.MODULE$._display_(license.isNotYetActive() ? index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                        "), index$.MODULE$.format().raw("<span class=\"bold text-error red\"><i class=\"fa fa-exclamation-circle xx-big\"></i> Not yet active</span>\n                      ")})), ManifestFactory$.MODULE$.classType(Html.class)) : index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{index$.MODULE$.format().raw("\n                        "), index$.MODULE$.format().raw("<span class=\"bold text-error red\"><i class=\"fa fa-exclamation-circle xx-big\"></i> Expired</span>\n                      ")})), ManifestFactory$.MODULE$.classType(Html.class))), index$.MODULE$.format().raw("\n                    ")})), ManifestFactory$.MODULE$.classType(Html.class))), index$.MODULE$.format().raw("\n\n              "), index$.MODULE$.format().raw("</td>\n\n              <td class=\"actions\">\n                  "), index$.MODULE$._display_(allowed$.MODULE$.apply(new Permission[]{Permission.MANAGE_LICENSES_V2}, new index$$anonfun$apply$1$$anonfun$apply$6(this, license))), index$.MODULE$.format().raw("\n                "), index$.MODULE$.format().raw("</td>\n              </tr>\n            ")})), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply(Object v1) {
        // An element that is not a License fails here with ClassCastException.
        return this.renderRow((License)v1);
    }
}
