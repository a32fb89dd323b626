/*
 * Is the two-argument function form of the row template, returned fresh by eventRow$.f(). apply
 * casts both Objects to Event, so any other type throws ClassCastException. renderRow then
 * forwards the pair to eventRow$.MODULE$.apply, where previousEvent may be null.
 */
package views.html.events;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.RewrittenAccessor
public final class eventRow$$anonfun$f$1 extends scala.runtime.AbstractFunction2
    implements
      scala.Serializable
{
  public static final long serialVersionUID = 0L;

  public final play.twirl.api.Html renderRow (final Event event, final Event previousEvent)
  {
    return views.html.events.eventRow$.MODULE$.apply(event, previousEvent);
  }

  @Override
  public final java.lang.Object apply (final java.lang.Object event, final java.lang.Object previousEvent)
  {
    return renderRow((Event)event, (Event)previousEvent);
  }

  public eventRow$$anonfun$f$1 ()
  {
    super();
  }
}
