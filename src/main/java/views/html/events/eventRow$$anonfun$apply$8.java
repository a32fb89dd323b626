package views.html.events;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$$anonfun$apply$8 extends scala.runtime.AbstractFunction0
    implements
      scala.Serializable
{
  public static final long serialVersionUID = 0L;
  private final Event event;

  /**
   * Last name of the person who activated the product. If the field is absent, get yields null and this call throws, so the row shows the fallback.
   */
  public final java.lang.String lastName ()
  {
    return event.getDescription().get("lastName").asText();
  }

  @Override
  public final java.lang.Object apply ()
  {
    return lastName();
  }

  public eventRow$$anonfun$apply$8 (final Event event)
  {
    super();
    this.event = event;
  }
}
