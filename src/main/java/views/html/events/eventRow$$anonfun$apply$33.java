package views.html.events;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$$anonfun$apply$33 extends scala.runtime.AbstractFunction0
    implements
      scala.Serializable
{
  public static final long serialVersionUID = 0L;
  private final Event event;

  /**
   * Name of the created team. If the field is absent, get yields null and this call throws, so the row shows the fallback.
   */
  public final java.lang.String teamName ()
  {
    return event.getDescription().get("name").asText();
  }

  @Override
  public final java.lang.Object apply ()
  {
    return teamName();
  }

  public eventRow$$anonfun$apply$33 (final Event event)
  {
    super();
    this.event = event;
  }
}
