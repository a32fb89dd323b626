/*
 * Reads the product name for the whole-seat-pool shortage row and is paired with
 * eventRow$$anonfun$apply$41 in opt$.valueOr. A missing or null product field yields the text
 * unknown through asText's default.
 */
package views.html.events;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$$anonfun$apply$40 extends scala.runtime.AbstractFunction0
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

  public eventRow$$anonfun$apply$40 (final Event event)
  {
    super();
    this.event = event;
  }
}
