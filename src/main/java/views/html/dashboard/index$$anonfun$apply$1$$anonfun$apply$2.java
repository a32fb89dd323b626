/*
 * Renders the "Manage teams" link as an Html fragment when called with no arguments.
 * index$$anonfun$apply$1 creates it and passes it, together with the MANAGE_GROUPS_V2 permission,
 * to allowed$.renderAllowed.
 */
package views.html.dashboard;

import controllers.routes;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.Predef$;
import scala.Serializable;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction0;

@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$1$$anonfun$apply$2 extends AbstractFunction0 implements Serializable
{
  public static final long serialVersionUID = 0L;

  public final Html renderManageTeams()
  {
    // The href is the route from routes.AccessTokens.manageTeams(), displayed through index$
    // between the raw quote pieces; the whitespace pieces only shape the emitted markup.
    return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("\n        "), index$.MODULE$.format().raw("<a href=\""), index$.MODULE$._display_(routes.AccessTokens.manageTeams(), ManifestFactory$.MODULE$.classType(Html.class)), index$.MODULE$.format().raw("\" class=\"act act-primary pull-right\">\n          Manage teams</a>\n        ") })), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply() {
    return renderManageTeams();
  }

  public index$$anonfun$apply$1$$anonfun$apply$2(index$$anonfun$apply$1 outer) {}
}
