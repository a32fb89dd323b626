package views.html.events;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$$anonfun$apply$5 extends scala.runtime.AbstractFunction0
    implements
      scala.Serializable
{
  public static final long serialVersionUID = 0L;
  private final Event event;

  /**
   * Seat limit of the team. If the field is absent, get yields null and this call throws, so the row shows the fallback.
   */
  public final int limit ()
  {
    return event.getDescription().get("limit").intValue();
  }

  @Override
  public final java.lang.Object apply ()
  {
    return limit();
  }

  public eventRow$$anonfun$apply$5 (final Event event)
  {
    super();
    this.event = event;
  }
}
