package views.html.events;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$$anonfun$apply$2 extends scala.runtime.AbstractFunction0
    implements
      scala.Serializable
{
  public static final long serialVersionUID = 0L;
  private final Event event;

  /**
   * Seats of the deleted license. If the field is absent, get yields null and this call throws, so the row shows the fallback.
   */
  public final int seats ()
  {
    return event.getDescription().get("seats").intValue();
  }

  @Override
  public final java.lang.Object apply ()
  {
    return seats();
  }

  public eventRow$$anonfun$apply$2 (final Event event)
  {
    super();
    this.event = event;
  }
}
