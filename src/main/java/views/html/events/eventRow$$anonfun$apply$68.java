/*
 * Builds the manage teams link, which points at the access token list route. eventRow$.apply uses
 * it for the four ACCESS_TOKEN_* rows through allowed$.ifAllowed with MANAGE_GROUPS_V2. apply
 * joins the raw markup and the route into one Html through eventRow$'s format() and _display_. It
 * holds no state, so each instance renders the same anchor.
 */
package views.html.events;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$$anonfun$apply$68 extends scala.runtime.AbstractFunction0
    implements
      scala.Serializable
{
  public static final long serialVersionUID = 0L;

  public final play.twirl.api.Html manageTeamsLink ()
  {
    return views.html.events.eventRow$.MODULE$._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.genericWrapArray(new Object[]{views.html.events.eventRow$.MODULE$.format()
        .raw("\n      "), views.html.events.eventRow$.MODULE$.format().raw("<a href=\""),
        views.html.events.eventRow$.MODULE$._display_(controllers.routes.AccessTokens.list(), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)),
        views.html.events.eventRow$.MODULE$.format().raw("\" class=\"no-wrap\">Manage teams</a>\n      ")})),
        scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class));
  }

  @Override
  public final java.lang.Object apply ()
  {
    return manageTeamsLink();
  }

  public eventRow$$anonfun$apply$68 ()
  {
    super();
  }
}
