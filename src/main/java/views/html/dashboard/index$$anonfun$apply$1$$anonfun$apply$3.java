/*
 * Turns one AccessGroup into an option of the team chooser. index$$anonfun$apply$1 maps it over
 * its group list, so options appear in list order and an empty list yields no options.
 */
package views.html.dashboard;

import models.AccessGroup;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

// One option of the team chooser
@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$1$$anonfun$apply$3 extends AbstractFunction1 implements Serializable
{
  public static final long serialVersionUID = 0L;

  public final Html renderGroupOption(AccessGroup group)
  {
    // The value attribute is the group id and the label is getName(); a group with id 7 named Ops
    // gives <option value="7">Ops</option> plus the layout whitespace.
    return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("\n          "), index$.MODULE$.format().raw("<option value=\""), index$.MODULE$._display_(group.getId(), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\">"), index$.MODULE$._display_(group.getName()), index$.MODULE$.format().raw("</option>\n        ") })), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(Object v1) {
    // An argument that is not an AccessGroup fails this cast with ClassCastException.
    return renderGroupOption((AccessGroup)v1);
  }

  public index$$anonfun$apply$1$$anonfun$apply$3(index$$anonfun$apply$1 outer) {}
}
