/*
 * Singleton template that renders the IP filtering popup: a heading with a close button and a form
 * that posts to the group's subnet-mask update route, whose body the form-body function fills.
 * Callers reach it through MODULE$, using the typed renderIpFilter, renderGroup, the untyped
 * render, or the function returned by f.
 */
package views.html.tokens;

import controllers.routes;

import models.AccessGroup;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;
import play.twirl.api.Template1;

import scala.Function1;
import scala.Predef;
import scala.Predef$;
import scala.Symbol;
import scala.Symbol$;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;

import views.html.helper.form$;

/**
 * Render the IP address filtering popup of an access group
 */
@PropertiesEnhancer.RewrittenAccessor
public final class subnetMaskPopup$ extends BaseScalaTemplate<Html, Format<Html>> implements Template1 {

  public static subnetMaskPopup$ MODULE$;
  /**
   * Symbols for the form's class and id attributes; they are declared before the static block, so
   * they already exist when the instance is built.
   */
  private static Symbol classSymbol = Symbol$.MODULE$.apply("class");
  private static Symbol idSymbol = Symbol$.MODULE$.apply("id");

  static {
    new subnetMaskPopup$();
  }

  /**
   * Render the IP address filtering popup of an access group
   */
  public Html renderIpFilter(final AccessGroup group) {
    // Long2long unboxes the group id for the route, so a group with a null id fails here before
    // any markup is produced.
    return _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { format().raw("\n"), format().raw("<div>\n  <h1>IP address filtering<button class=\"close submitOnClose\">\u00d7</button></h1>\n  <div class=\"content\" style=\"width: 300px;\">\n    "), _display_(form$.MODULE$.apply(routes.AccessTokens.updateSubnetMask(Predef$.MODULE$.Long2long(group.getId())), Predef$.MODULE$.wrapRefArray(new Tuple2[] { Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(classSymbol), "form-inline"), Predef.ArrowAssoc$.MODULE$.$minus$greater$extension(Predef$.MODULE$.ArrowAssoc(idSymbol), "IPAddressFilteringForm") }), new subnetMaskPopup$$anonfun$apply$1(group))), format().raw("\n  "), format().raw("</div>\n</div>\n") })), ManifestFactory$.MODULE$.classType(Html.class));
  }
  
  public Html renderGroup(final AccessGroup tokenGroup) {
    return this.renderIpFilter(tokenGroup);
  }
  
  /**
   * Each call builds a new function object that renders through this singleton.
   */
  public Function1<AccessGroup, Html> f() {
    return new subnetMaskPopup$$anonfun$f$1();
  }
  public subnetMaskPopup$ self() {
    return this;
  }
  
  private Object getInstance() {
    return MODULE$;
  }
  
  /**
   * Casts the argument, so anything other than an access group fails with ClassCastException.
   */
  @Override
  public Object render(Object tokenGroup) {
    return this.renderGroup((AccessGroup)tokenGroup);
  }

  /**
   * Publishes itself in MODULE$ while the class initializes; this runs once, from the static
   * block.
   */
  private subnetMaskPopup$() {
    super(HtmlFormat$.MODULE$);
    MODULE$ = this;
  }
}
