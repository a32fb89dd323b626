/*
 * Reads the team label for the team seat limit row from the description's group field and is
 * paired with eventRow$$anonfun$apply$45 in opt$.valueOr. A missing or null group field yields
 * unknown.
 */
package views.html.events;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$$anonfun$apply$44 extends scala.runtime.AbstractFunction0
    implements
      scala.Serializable
{
  public static final long serialVersionUID = 0L;
  private final Event event;

  public final java.lang.String groupLabel ()
  {
    return event.getDescription().path("group").asText("unknown");
  }

  @Override
  public final java.lang.Object apply ()
  {
    return groupLabel();
  }

  public eventRow$$anonfun$apply$44 (final Event event)
  {
    super();
    this.event = event;
  }
}
