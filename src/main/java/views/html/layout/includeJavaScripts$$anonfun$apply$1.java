/*
 * Function object that turns one script name into an HTML script tag whose src is the asset route
 * for that name. apply casts its argument to String and passes it to renderScriptTag.
 */
package views.html.layout;

import controllers.Assets;
import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

@PropertiesEnhancer.RewrittenAccessor
public final class includeJavaScripts$$anonfun$apply$1 extends AbstractFunction1 implements Serializable {
  public static final long serialVersionUID = 0L;

  /**
   * Builds the asset path as javascripts/ + js + the shared suffix() + .js. For example, with
   * suffix S the name lib/underscore becomes javascripts/lib/underscore + S + .js. The leading
   * newline and indent put each tag on its own line.
   */
  public final Html renderScriptTag(String js) {
    return includeJavaScripts$.INSTANCE._display_(
      Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{ includeJavaScripts$.INSTANCE.format().raw("\n  "), includeJavaScripts$.INSTANCE.format().raw("<script src=\""), includeJavaScripts$.INSTANCE._display_(routes.Assets.asset(Assets.Asset$.MODULE$.string2Asset((new StringBuilder()).append("javascripts/").append(js).append(includeJavaScripts$.INSTANCE.suffix()).append(".js").toString())), ManifestFactory$.MODULE$.classType(Html.class)), includeJavaScripts$.INSTANCE.format().raw("\" type=\"text/javascript\"></script>\n")})), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(Object v1) {
    // Any argument that is not a String throws ClassCastException at this cast.
    return this.renderScriptTag((String)v1);
  }
}
