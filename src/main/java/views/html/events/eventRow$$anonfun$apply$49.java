/*
 * Names the team in the invited-license-user row. It returns the groupName text, or, when
 * groupName is missing or null, the token field's textValue. That value is null unless token holds
 * text.
 */
package views.html.events;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$$anonfun$apply$49 extends scala.runtime.AbstractFunction0
    implements
      scala.Serializable
{
  public static final long serialVersionUID = 0L;
  private final Event event;

  public final java.lang.String groupNameOrToken ()
  {
    return event.getDescription().path("groupName").asText(event.getDescription().path("token").textValue());
  }

  @Override
  public final java.lang.Object apply ()
  {
    return groupNameOrToken();
  }

  public eventRow$$anonfun$apply$49 (final Event event)
  {
    super();
    this.event = event;
  }
}
