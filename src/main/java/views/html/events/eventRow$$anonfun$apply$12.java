package views.html.events;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$$anonfun$apply$12 extends scala.runtime.AbstractFunction0
    implements
      scala.Serializable
{
  public static final long serialVersionUID = 0L;
  private final Event event;

  /**
   * Company the product was activated for. If the field is absent, get yields null and this call throws, so the row shows the fallback.
   */
  public final java.lang.String company ()
  {
    return event.getDescription().get("company").asText();
  }

  @Override
  public final java.lang.Object apply ()
  {
    return company();
  }

  public eventRow$$anonfun$apply$12 (final Event event)
  {
    super();
    this.event = event;
  }
}
