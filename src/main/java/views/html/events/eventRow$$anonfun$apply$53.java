/*
 * Reads the licensee for the soon-expiring-license email row and is paired with
 * eventRow$$anonfun$apply$54 in opt$.valueOr. textValue gives null when the licensee field is
 * missing or is not text.
 */
package views.html.events;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$$anonfun$apply$53 extends scala.runtime.AbstractFunction0
    implements
      scala.Serializable
{
  public static final long serialVersionUID = 0L;
  private final Event event;

  public final java.lang.String licenseeName ()
  {
    return event.getDescription().path("licensee").textValue();
  }

  @Override
  public final java.lang.Object apply ()
  {
    return licenseeName();
  }

  public eventRow$$anonfun$apply$53 (final Event event)
  {
    super();
    this.event = event;
  }
}
