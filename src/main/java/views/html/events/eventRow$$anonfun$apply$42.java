/*
 * Reads the product name for the team seat limit row and is paired with eventRow$$anonfun$apply$43
 * in opt$.valueOr. asText's default turns a missing or null product field into the text unknown.
 */
package views.html.events;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$$anonfun$apply$42 extends scala.runtime.AbstractFunction0
    implements
      scala.Serializable
{
  public static final long serialVersionUID = 0L;
  private final Event event;

  public final java.lang.String productName ()
  {
    return event.getDescription().path("product").asText("unknown");
  }

  @Override
  public final java.lang.Object apply ()
  {
    return productName();
  }

  public eventRow$$anonfun$apply$42 (final Event event)
  {
    super();
    this.event = event;
  }
}
