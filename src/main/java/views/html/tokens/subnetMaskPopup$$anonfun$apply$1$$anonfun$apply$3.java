/*
 * Builds the HTML controls for one access token of a group from a pair of the token and its
 * zero-based position in the group's token list. The position names every form field as tokens[i]
 * plus a suffix, so all submitted fields of one token share one index. The group comes from the
 * enclosing form-body function through the outer reference. The enable checkbox, the restrict
 * checkbox and the max-users number box are each switched on or off from the token's active and
 * restriction state.
 */
package views.html.tokens;

import models.AccessToken;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.MatchError;
import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

/**
 * Render the enable and max-users controls of one indexed token of the group
 */
@PropertiesEnhancer.RewrittenAccessor
public final class subnetMaskPopup$$anonfun$apply$1$$anonfun$apply$3 extends AbstractFunction1
    implements Serializable
{
    public static final long serialVersionUID = 0L;

    /**
     * Enclosing form-body function; each row reads its group's id for the checkbox data-simple-id,
     * so it must not be null, which the constructor enforces.
     */
    private final subnetMaskPopup$$anonfun$apply$1 outer;
    
    /**
     * Returns one Html fragment joined from raw markup pieces and displayed values in a fixed
     * sequence that is the markup sequence, so moving an element means moving its raw text
     * together with the values placed around it.
     */
    public final Html apply(Tuple2<AccessToken, Object> pair) {
        if(pair != null) {
            final AccessToken token = pair._1();
            // The position comes from zipWithIndex, so the first token yields 0; with position 2
            // the fields are tokens[2].id, tokens[2].active and tokens[2].maxUsers, and the error
            // box is tokens[2].maxUsers-error.
            final int position = pair._2$mcI$sp();
            // An active token gets a checked and disabled enable box, so it cannot be switched off
            // here and, being disabled, its active field is not sent with the form. The restrict
            // box is checked when the token has a max-users restriction. The number box stays
            // enabled only when the token is both restricted and active, and is disabled
            // otherwise. A BoxedUnit.UNIT alternative displays as nothing. For group id 7 the
            // simple id reads checkbox-, the product's text, a dash and 7.
            return subnetMaskPopup$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { subnetMaskPopup$.MODULE$.format().raw("\n        "), subnetMaskPopup$.MODULE$.format().raw("<input type=\"hidden\" name=\"tokens["), subnetMaskPopup$.MODULE$._display_(BoxesRunTime.boxToInteger(position)), subnetMaskPopup$.MODULE$.format().raw("].id\" value=\""), subnetMaskPopup$.MODULE$._display_(token.id, ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("\" />\n        <div class=\"control-group\">\n          <div>\n            <label class=\"checkbox\">\n              <strong>\n                <input\n                  type=\"checkbox\"\n                  data-tokenid=\""), subnetMaskPopup$.MODULE$._display_(token.id, ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("\"\n                  data-shortproductname=\""), subnetMaskPopup$.MODULE$._display_(token.getProduct().getShortName()), subnetMaskPopup$.MODULE$.format().raw("\"\n                  data-longproductname=\""), subnetMaskPopup$.MODULE$._display_(token.getProduct().getProductName()), subnetMaskPopup$.MODULE$.format().raw("\"\n                  data-product=\""), subnetMaskPopup$.MODULE$._display_(token.getProduct(), ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("\"\n                  data-simple-id=\"checkbox-"), subnetMaskPopup$.MODULE$._display_(token.getProduct(), ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("-"), subnetMaskPopup$.MODULE$._display_(outer.group.id, ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("\"\n                  class=\"enable-token\"\n                  "), subnetMaskPopup$.MODULE$._display_(token.isActive() ? subnetMaskPopup$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { subnetMaskPopup$.MODULE$.format().raw("checked=\"checked\" disabled") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("\n                  "), subnetMaskPopup$.MODULE$.format().raw("name=\"tokens["), subnetMaskPopup$.MODULE$._display_(BoxesRunTime.boxToInteger(position)), subnetMaskPopup$.MODULE$.format().raw("].active\" />\n                Enable "), subnetMaskPopup$.MODULE$._display_(token.getProduct().getProductName()), subnetMaskPopup$.MODULE$.format().raw(" "), subnetMaskPopup$.MODULE$.format().raw("seats\n              </strong>\n            </label>\n          </div>\n          <div style=\"padding-left: 20px ;\">\n            <label class=\"checkbox\">\n              <input type=\"checkbox\" data-tokenid=\""), subnetMaskPopup$.MODULE$._display_(token.id, ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("\" "), subnetMaskPopup$.MODULE$._display_(token.hasMaxUsersRestriction() ? subnetMaskPopup$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { subnetMaskPopup$.MODULE$.format().raw("checked=\"checked\"") })), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw(" "), subnetMaskPopup$.MODULE$.format().raw("class=\"restrict-token\"> Restrict to\n            </label>\n            <span class=\"help-inline\">\n              <input type=\"number\" data-tokenid=\""), subnetMaskPopup$.MODULE$._display_(token.id, ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("\" name=\"tokens["), subnetMaskPopup$.MODULE$._display_(BoxesRunTime.boxToInteger(position)), subnetMaskPopup$.MODULE$.format().raw("].maxUsers\" class=\"input-mini\" required=\"true\"\n                value=\""), subnetMaskPopup$.MODULE$._display_(token.getMaxUsers(), ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("\" min=\"0\" max=\"999999\" maxlength=\"6\"\n                "), subnetMaskPopup$.MODULE$._display_(token.hasMaxUsersRestriction() && token.isActive() ? BoxedUnit.UNIT : subnetMaskPopup$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { subnetMaskPopup$.MODULE$.format().raw("disabled=\"disabled\"") })), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("> users.\n            </span>\n            <div class=\"alert alert-error hide\" name=\"tokens["), subnetMaskPopup$.MODULE$._display_(BoxesRunTime.boxToInteger(position)), subnetMaskPopup$.MODULE$.format().raw("].maxUsers-error\" style=\"margin-top:10px\"></div>\n          </div>\n        </div>\n      ") })), ManifestFactory$.MODULE$.classType(Html.class));
        }
        // Reached only for a null pair; the row filter in front of this function passes only
        // non-null pairs, so rendering from the form body does not arrive here.
        throw new MatchError(pair);
    }
    
    /**
     * Untyped entry used by Scala's map; an argument that is not a pair fails on the cast with
     * ClassCastException.
     */
    @Override
    public final Object apply(Object v1) {
        return this.apply((Tuple2<AccessToken, Object>)v1);
    }
    
    /**
     * Rejects a null outer at once, because rendering reads outer.group.
     */
    public subnetMaskPopup$$anonfun$apply$1$$anonfun$apply$3(subnetMaskPopup$$anonfun$apply$1 outer) {
        if (outer == null) {
            throw new NullPointerException();
        }
        this.outer = outer;
    }
}
