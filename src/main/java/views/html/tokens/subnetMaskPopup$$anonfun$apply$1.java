/*
 * Produces the inner content of the IP filtering form for one access group: a CSRF field, hidden
 * id and name fields, the subnet restriction checkbox and text box, one block of controls per
 * token, and a Save button. Each token is paired with its index and sent through the null filter
 * and then the row renderer, and both of those reach back into this object's group. The outer
 * template wraps the result in its form element through the nullary apply.
 */
package views.html.tokens;

import models.AccessGroup;

import play.core.enhancers.PropertiesEnhancer;
import play.core.j.PlayMagicForJava$;
import play.filters.csrf.CSRF;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.collection.mutable.Buffer$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxedUnit;

import views.html.helper.CSRF$;

/**
 * Render the form body, used for static IP group restriction
 */
@PropertiesEnhancer.RewrittenAccessor
public final class subnetMaskPopup$$anonfun$apply$1 extends AbstractFunction0 implements Serializable {
    
    public static final long serialVersionUID = 0L;

    /**
     * Group being edited; every token row shares it and reads its id to build the checkbox ids.
     */
    public final AccessGroup group;
    
    /**
     * The CSRF field is built from the header of the current request.
     */
    public final Html renderBody() {
        // When the group has a subnet mask, the restrict box is checked and the subnetMask box can
        // be edited. Without one, the box is unchecked and the text box is disabled, so a browser
        // leaves subnetMask out of the submission. The text box is filled from getSubnetMask in
        // both cases. Tokens come from getTokens in list order: with three tokens the rows get
        // indices 0, 1 and 2, and an empty list renders no rows between the subnet block and the
        // Save button.
        return subnetMaskPopup$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { subnetMaskPopup$.MODULE$.format().raw("\n      "), subnetMaskPopup$.MODULE$._display_(CSRF$.MODULE$.formField(CSRF.Token$.MODULE$.getToken(PlayMagicForJava$.MODULE$.requestHeader()))), subnetMaskPopup$.MODULE$.format().raw("\n      "), subnetMaskPopup$.MODULE$.format().raw("<input type=\"hidden\" name=\"id\" value=\""), subnetMaskPopup$.MODULE$._display_(group.getId(), ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("\" />\n      <input type=\"hidden\" name=\"name\" value=\""), subnetMaskPopup$.MODULE$._display_(group.getName()), subnetMaskPopup$.MODULE$.format().raw("\" />\n      "
                + "<div class=\"control-group\">\n        <div class=\"alert alert-error hide\" name=\"-error\"></div>\n        <label class=\"checkbox\">\n          <input type=\"checkbox\" class=\"restrict-subnet\" "), subnetMaskPopup$.MODULE$
                .
                        _display_(group.hasSubnetMask() ? subnetMaskPopup$.MODULE$
                                .
                                        _display_(
                                                Seq$.MODULE$.apply(
                                                        Predef$.MODULE$
                                                                .
                                                                        genericWrapArray(
                                                                                new Object[]{subnetMaskPopup$.MODULE$.format()
                                                                                        .raw("checked=\"checked\"")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw(">\n          Restrict to users within this IP address range:\n        </label>\n        <br/>\n        <input type=\"text\" name=\"subnetMask\" class=\"input-medium\" value=\""), subnetMaskPopup$.MODULE$._display_(group.getSubnetMask()), subnetMaskPopup$.MODULE$.format().raw("\"\n          required=\"true\"\n          "), subnetMaskPopup$.MODULE$.
                        _display_(group.hasSubnetMask() ? BoxedUnit.UNIT : subnetMaskPopup$.MODULE$
                                .
                                        _display_(
                                                Seq$.MODULE$.apply(
                                                        Predef$.MODULE$.genericWrapArray(new Object[]{
                                                                subnetMaskPopup$.MODULE$.format().raw("disabled=\"disabled\"")
                                                        })), ManifestFactory$.MODULE$.classType(Html.class)), ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw(">\n        <span class=\"help-inline\"> Ex. 192.168.1.1/18</span>\n        <div class=\"alert alert-error hide\" name=\"subnetMask-error\" style=\"margin-top:10px\"></div>\n      </div>\n      "),
                subnetMaskPopup$.MODULE$._display_(((scala.collection.mutable.Buffer) ((scala.collection.IterableLike) JavaConversions$.MODULE$.asScalaBuffer(group.getTokens())).zipWithIndex((scala.collection.generic.CanBuildFrom) Buffer$.MODULE$.canBuildFrom()))
                        .withFilter(new subnetMaskPopup$$anonfun$apply$1$$anonfun$apply$2(this))
                        .map(new subnetMaskPopup$$anonfun$apply$1$$anonfun$apply$3(this), (scala.collection.generic.CanBuildFrom) Buffer$.MODULE$.canBuildFrom()), ManifestFactory$.MODULE$.classType(Html.class)), subnetMaskPopup$.MODULE$.format().raw("\n      "), subnetMaskPopup$.MODULE$.format().raw("<div class=\"actions\" align=\"right\"><button class=\"btn btn-primary\" onclick=\"$(document).click();\">Save</button></div>\n    ")
        })), ManifestFactory$.MODULE$.classType(Html.class));
    }

    @Override
    public final Object apply() {
        // Nullary entry that the form helper calls to obtain the body.
        return renderBody();
    }
    
    /**
     * Keeps the group as given; a null group fails only later, when the body renders and reads its
     * id.
     */
    public subnetMaskPopup$$anonfun$apply$1(final AccessGroup group) {
        this.group = group;
    }
}
