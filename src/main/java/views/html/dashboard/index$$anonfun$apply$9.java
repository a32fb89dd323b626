/*
 * Renders one history table row per event through eventRow$, giving each event its predecessor in
 * the list as context. index$.renderPage calls it only for a non-empty event list, zipping the
 * events with their indexes, and passes the same list so that neighbours can be looked up by
 * position.
 */
package views.html.dashboard;

import java.util.List;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.Html;

import scala.MatchError;
import scala.Predef$;
import scala.Serializable;
import scala.Tuple2;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.AbstractFunction1;

import views.html.events.eventRow$;

// Render events
@PropertiesEnhancer.RewrittenAccessor
public final class index$$anonfun$apply$9 extends AbstractFunction1 implements Serializable
{
  public static final long serialVersionUID = 0L;
  /**
   * The list being rendered; it must be the list that was zipped, or events.get(i - 1) would fetch
   * the wrong neighbour.
   */
  private final List events;

  public final Html renderEventRow(Tuple2<Event, Object> tuple)
  {
    // A null pair throws MatchError; otherwise the pair gives the event and its zero-based index.
    if (tuple == null) throw new MatchError(tuple); Event event = tuple._1(); int i = tuple._2$mcI$sp();
    // For i > 0 the previous event is passed, so for [a, b, c] row c gets b; the first row gets
    // null as its previous event.
    return index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("\n              "), index$.MODULE$._display_(i > 0 ? index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("\n                "), index$.MODULE$._display_(eventRow$.MODULE$.apply(event, (Event)this.events.get(i - 1))), index$.MODULE$.format().raw("\n              ") })), ManifestFactory$.MODULE$.classType(Html.class)) : index$.MODULE$._display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[] { index$.MODULE$.format().raw("\n                "), index$.MODULE$._display_(eventRow$.MODULE$.apply(event, null)), index$.MODULE$.format().raw("\n              ") })), ManifestFactory$.MODULE$.classType(Html.class))), index$.MODULE$.format().raw("\n            ") })), ManifestFactory$.MODULE$.classType(Html.class));
  }

  @Override
  public final Object apply(Object v1) {
    return renderEventRow((Tuple2)v1);
  }

  public index$$anonfun$apply$9(List events)
  {
    this.events = events;
  }
}
