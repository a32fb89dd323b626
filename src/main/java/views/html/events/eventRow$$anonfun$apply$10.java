package views.html.events;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$$anonfun$apply$10 extends scala.runtime.AbstractFunction0
    implements
      scala.Serializable
{
  public static final long serialVersionUID = 0L;
  private final Event event;

  /**
   * Email of the person who activated the product. If the field is absent, get yields null and this call throws, so the row shows the fallback.
   */
  public final java.lang.String email ()
  {
    return event.getDescription().get("email").asText();
  }

  @Override
  public final java.lang.Object apply ()
  {
    return email();
  }

  public eventRow$$anonfun$apply$10 (final Event event)
  {
    super();
    this.event = event;
  }
}
