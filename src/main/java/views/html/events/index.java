package views.html.events;

import com.avaje.ebean.PagedList;

import models.Event;

import play.twirl.api.Html;

/**
 * Static entry point of the events history template for Java controllers.
 */
public final class index {
    public static Html render(PagedList<Event> events, int page, String sortField, String order) {
        return index$.MODULE$.apply(events, page, sortField, order);
    }
}
