/*
 * Builds the hidden token panel for one AccessGroup: an Email button, a disabled text field
 * holding the URL from MiscUtil.accessGroupUrl, and a clipboard control from clipboard$.instance.
 * index$$anonfun$apply$1 maps it over the same group list it uses for the chooser options, so
 * there is one panel per option, in the same order.
 */
package views.html.dashboard;

import com.talnolio.ls.util.MiscUtil;

import models.AccessGroup;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

import views.html.utils.clipboard$;

// Hidden token URL panel of a team
@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$1$$anonfun$apply$4 extends AbstractFunction1 implements Serializable
{
  public static final long serialVersionUID = 0L;

  public final Html renderTokenPanel(AccessGroup group)
  {
    // The span id is tokenUrl_ followed by the group id, and the button's data-group-id repeats
    // that id; group 7 gives id="tokenUrl_7", matching an option value of 7. The "hide" class
    // starts every panel hidden.
    return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("\n        "), index$.MODULE$.format().raw("<span id=\"tokenUrl_"), index$.MODULE$._display_(group.id, ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\" class=\"hide\">\n          <button class=\"btn sendToken\" data-group-id=\""), index$.MODULE$._display_(group.getId(), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\" style=\"margin-bottom:9px\"><i class=\"fa fa-envelope\"></i> Email</button>\n          <br/>\n          <input type=\"text\" value=\""), index$.MODULE$._display_(MiscUtil.accessGroupUrl(group)), index$.MODULE$.format().raw("\" class=\"input-xxlarge\" disabled/>\n          "), index$.MODULE$._display_(clipboard$.instance.buildClipboard(group, "margin-bottom:9px", Predef$.MODULE$.boolean2Boolean(true))), index$.MODULE$.format().raw("\n        "), index$.MODULE$.format().raw("</span>\n      ") })), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(Object v1) {
    return renderTokenPanel((AccessGroup)v1);
  }

  public index$$anonfun$apply$1$$anonfun$apply$4(index$$anonfun$apply$1 outer) {}
}
