/*
 * Reads the recipient email for the soon-expiring-license email row and is paired with
 * eventRow$$anonfun$apply$56 in opt$.valueOr. textValue gives null when the email field is missing
 * or is not text.
 */
package views.html.events;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$$anonfun$apply$55 extends scala.runtime.AbstractFunction0
    implements
      scala.Serializable
{
  public static final long serialVersionUID = 0L;
  private final Event event;

  public final java.lang.String emailAddress ()
  {
    return event.getDescription().path("email").textValue();
  }

  @Override
  public final java.lang.Object apply ()
  {
    return emailAddress();
  }

  public eventRow$$anonfun$apply$55 (final Event event)
  {
    super();
    this.event = event;
  }
}
