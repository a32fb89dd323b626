/*
 * Builds the manage users link for the user-unblocked row; eventRow$.apply passes it to
 * allowed$.ifAllowed together with MANAGE_USERS_V2. apply joins raw anchor markup and the users
 * list route into one Html through eventRow$'s format() and _display_. It differs from
 * eventRow$$anonfun$apply$69 only in its shallower surrounding whitespace.
 */
package views.html.events;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$$anonfun$apply$70 extends scala.runtime.AbstractFunction0
    implements
      scala.Serializable
{
  public static final long serialVersionUID = 0L;

  public final play.twirl.api.Html manageUsersLink ()
  {
    return views.html.events.eventRow$.MODULE$._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.genericWrapArray(new Object[]{views.html.events.eventRow$.MODULE$.format()
        .raw("\n    "), views.html.events.eventRow$.MODULE$.format().raw("<a href=\""),
        views.html.events.eventRow$.MODULE$._display_(controllers.routes.RebelUsers.list(""), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)),
        views.html.events.eventRow$.MODULE$.format().raw("\" class=\"no-wrap\">Manage users</a>\n    ")})),
        scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class));
  }

  @Override
  public final java.lang.Object apply ()
  {
    return manageUsersLink();
  }

  public eventRow$$anonfun$apply$70 ()
  {
    super();
  }
}
