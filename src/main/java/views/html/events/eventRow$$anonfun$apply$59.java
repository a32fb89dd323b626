/*
 * Gives the unblocked user's email for the user-unblocked row as Html and is paired with
 * eventRow$$anonfun$apply$60 in opt$.valueOr. The description's email text goes through
 * eventRow$'s _display_ twice, so it is escaped into Html; a missing field gives null text.
 */
package views.html.events;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$$anonfun$apply$59 extends scala.runtime.AbstractFunction0
    implements
      scala.Serializable
{
  public static final long serialVersionUID = 0L;
  private final Event event;

  public final play.twirl.api.Html emailHtml ()
  {
    return views.html.events.eventRow$.MODULE$._display_(views.html.events.eventRow$.MODULE$._display_(event.getDescription().path("email").textValue()));
  }

  @Override
  public final java.lang.Object apply ()
  {
    return emailHtml();
  }

  public eventRow$$anonfun$apply$59 (final Event event)
  {
    super();
    this.event = event;
  }
}
