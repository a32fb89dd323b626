/*
 * Renders the saved-development-time banner from an hour count. header$.renderNavbar uses it
 * through TemplateMagic.defining, passing a boxed double that has already been rounded up with
 * Math.ceil. apply unboxes the argument and calls renderSavedTime. The banner appears only for
 * positive values. It shows the rounded count with a singular or plural unit and links to the
 * analytics report.
 */
package views.html.layout;

import controllers.Assets;
import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.collection.immutable.StringOps;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxedUnit;
import scala.runtime.BoxesRunTime;

@PropertiesEnhancer.RewrittenAccessor
public final class header$$anonfun$apply$4 extends AbstractFunction1 implements Serializable {

  public static final long serialVersionUID = 0L;

  /**
   * A value of zero or below takes the BoxedUnit.UNIT branch, so only the surrounding whitespace
   * is emitted. The whole span therefore vanishes when nothing has been saved.
   */
  public final Html renderSavedTime(double hoursSaved) {
    // "%.0f" prints the value with no decimals, and the number is shown as escaped text. The unit
    // test hoursSaved==1 compares the double exactly, which works here because the caller passes
    // whole numbers. For example, an all-time total of 0.4 is ceiled to 1.0 and shows "1 hour",
    // while 2.3 becomes 3.0 and shows "3 hours".
    Object[] parts = {header$.MODULE$.format().raw("\n                  "),header$.MODULE$._display_(((hoursSaved>0)) ? header$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {header$.MODULE$.format().raw("\n                    "),header$.MODULE$.format().raw("<span id=\"totalSavedTime\">\n                      <img width=\"40px\" src=\""),header$.MODULE$._display_(routes.Assets.at(Assets.Asset$.MODULE$.string2Asset("images/zt_JRebel_white.svg")), ManifestFactory$.MODULE$.classType(Html.class)),header$.MODULE$.format().raw("\" alt=\"JRebel\" />\n                      has saved <a href=\""),header$.MODULE$._display_(routes.Reports.analytics(), ManifestFactory$.MODULE$.classType(Html.class)),header$.MODULE$.format().raw("\">"),header$.MODULE$._display_(((new StringOps(Predef$.MODULE$.augmentString("%.0f"))).format(Predef$.MODULE$.genericWrapArray(new Object[] { BoxesRunTime.boxToDouble(hoursSaved) })))),header$.MODULE$.format().raw("\n                      "),header$.MODULE$._display_(((hoursSaved==1)) ? header$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {header$.MODULE$.format().raw("hour")})), ManifestFactory$.MODULE$.classType(Html.class)) : header$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] {header$.MODULE$.format().raw("hours")})), ManifestFactory$.MODULE$.classType(Html.class))),header$.MODULE$.format().raw("</a>\n                      of development time.\n                    </span>\n                  ")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT, ManifestFactory$.MODULE$.classType(Html.class)),header$.MODULE$.format().raw("\n                ")};
    return header$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(parts)), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(Object v1) { return renderSavedTime(BoxesRunTime.unboxToDouble(v1)); }
}
