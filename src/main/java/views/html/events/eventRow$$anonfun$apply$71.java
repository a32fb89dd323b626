/*
 * Builds the manage email domains link for the invalid-email-domain row; eventRow$.apply passes it
 * to allowed$.ifAllowed together with MANAGE_CONFIGURATION_V2. apply joins raw anchor markup and
 * the email domains settings route into one Html through eventRow$'s format() and _display_. It
 * captures nothing, so each instance renders the same anchor.
 */
package views.html.events;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$$anonfun$apply$71 extends scala.runtime.AbstractFunction0
    implements
      scala.Serializable
{
  public static final long serialVersionUID = 0L;

  public final play.twirl.api.Html manageEmailDomainsLink ()
  {
    return views.html.events.eventRow$.MODULE$._display_(scala.collection.Seq$.MODULE$.apply(scala.Predef$.MODULE$.genericWrapArray(new Object[]{views.html.events.eventRow$.MODULE$.format()
        .raw("\n        "), views.html.events.eventRow$.MODULE$.format().raw("<a href=\""),
        views.html.events.eventRow$.MODULE$._display_(controllers.routes.SettingsController.emailDomains(), scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class)),
        views.html.events.eventRow$.MODULE$.format().raw("\" class=\"no-wrap\">Manage email domains</a>\n      ")})),
        scala.reflect.ManifestFactory$.MODULE$.classType(play.twirl.api.Html.class));
  }

  @Override
  public final java.lang.Object apply ()
  {
    return manageEmailDomainsLink();
  }

  public eventRow$$anonfun$apply$71 ()
  {
    super();
  }
}
