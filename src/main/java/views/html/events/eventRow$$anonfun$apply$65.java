/*
 * Builds the manage license server users link for user-created and user-deleted rows;
 * eventRow$.apply hands it to allowed$.ifAllowed together with MANAGE_USERS_V2. apply joins raw
 * markup and the list route into one Html through eventRow$'s format() and _display_, and the
 * leading newline and spaces keep the row's indentation. It holds no state, so every instance
 * builds the same link.
 */
package views.html.events;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$$anonfun$apply$65 extends scala.runtime.AbstractFunction0
    implements
      scala.Serializable
{
  public static final long serialVersionUID = 0L;

  public final play.twirl.api.Html manageLicenseServerUsersLink ()
  {
    return views.html.events.eventRow$.MODULE$._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.genericWrapArray(new Object[]{views.html.events.eventRow$.MODULE$.format()
        .raw("\n      "), views.html.events.eventRow$.MODULE$.format().raw("<a href=\""),
        views.html.events.eventRow$.MODULE$._display_(controllers.routes.LicenseServerUsers.list(), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)),
        views.html.events.eventRow$.MODULE$.format().raw("\" class=\"no-wrap\">Manage License Server users</a>\n      ")})),
        scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class));
  }

  @Override
  public final java.lang.Object apply ()
  {
    return manageLicenseServerUsersLink();
  }

  public eventRow$$anonfun$apply$65 ()
  {
    super();
  }
}
