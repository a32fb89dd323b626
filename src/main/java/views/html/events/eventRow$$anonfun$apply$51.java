/*
 * Reads validUntil for the soon-expiring-license email row and is paired with
 * eventRow$$anonfun$apply$52 in opt$.valueOr. textValue gives null, not a default, when the field
 * is missing or is not text.
 */
package views.html.events;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$$anonfun$apply$51 extends scala.runtime.AbstractFunction0
    implements
      scala.Serializable
{
  public static final long serialVersionUID = 0L;
  private final Event event;

  public final java.lang.String validUntilText ()
  {
    return event.getDescription().path("validUntil").textValue();
  }

  @Override
  public final java.lang.Object apply ()
  {
    return validUntilText();
  }

  public eventRow$$anonfun$apply$51 (final Event event)
  {
    super();
    this.event = event;
  }
}
