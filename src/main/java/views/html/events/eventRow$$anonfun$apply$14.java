/*
 * Supplies the href of the user link in the user-created row of eventRow$.apply. apply reads the
 * description's id field as a long and builds the show route for that user.
 */
package views.html.events;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$$anonfun$apply$14 extends scala.runtime.AbstractFunction0
    implements
      scala.Serializable
{
  public static final long serialVersionUID = 0L;
  private final Event event;

  public final play.api.mvc.Call userRoute ()
  {
    return controllers.routes.LicenseServerUsers.show((event.getDescription().get("id")).longValue());
  }

  @Override
  public final java.lang.Object apply ()
  {
    return userRoute();
  }

  public eventRow$$anonfun$apply$14 (Event event)
  {
    super();
    this.event = event;
  }
}
