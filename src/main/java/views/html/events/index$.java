/*
 * Renders a paged event table inside the main layout. The rows are built first, in list order, and
 * then spliced into one Html sequence together with the header, the empty-table case and the
 * pager. The singleton is created by the static block and reached through MODULE$.
 */
package views.html.events;

import com.avaje.ebean.PagedList;

import controllers.routes;

import java.util.ArrayList;
import java.util.List;

import models.Event;

import play.core.enhancers.PropertiesEnhancer;
import play.twirl.api.BaseScalaTemplate;
import play.twirl.api.Format;
import play.twirl.api.Html;
import play.twirl.api.HtmlFormat$;

import scala.Predef$;
import scala.collection.JavaConversions$;
import scala.collection.Seq$;
import scala.reflect.ManifestFactory$;
import scala.runtime.BoxedUnit;

import views.html.layout.main$;

/**
 * Events history: one page of events, each row drawn by eventRow against the row above it, with
 * links to the newer and older pages in the same sort order.
 */
@PropertiesEnhancer.RewrittenAccessor
public final class index$ extends BaseScalaTemplate<Html, Format<Html>> {
    public static index$ MODULE$;

    static {
        new index$();
    }

    public Html apply(final PagedList<Event> events, final int page, final String sortField, final String order) {
        List<Html> rows = new ArrayList<Html>();
        // previous starts as null, so the first event on the page is rendered with no predecessor;
        // each later event gets the one rendered just before it on this page, never one from
        // another page.
        Event previous = null;
        for (Event event : events.getList()) {
            rows.add(eventRow$.MODULE$.apply(event, previous));
            previous = event;
        }
        // The Date and Time header always links to page 0 with the order reversed: "asc" becomes
        // "desc", and anything else, including null, becomes "asc". An empty rows list is replaced
        // by a single "No events found." cell spanning all three columns. Newer appears only when
        // hasPrev and points to page - 1; Older appears only when hasNext and points to page + 1;
        // both keep sortField and order. Example: page 2 with order "desc" links the header to
        // page 0 "asc", Newer to page 1 and Older to page 3.
        return _display_(main$.MODULE$.renderPage("Events History", new String[0], _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                format().raw("\n  <div class=\"row\">\n    <div class=\"span10 boxed with-table\">\n      <table class=\"table table-striped\">\n        <thead>\n          <tr>\n            <th class=\"actions\"><a href=\""),
                _display_(routes.Events.history(0, sortField, "asc".equals(order) ? "desc" : "asc"), ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\">Date and Time</a></th>\n            <th>Message</th>\n            <th class=\"actions\">Actions</th>\n          </tr>\n        </thead>\n        <tbody>\n          "),
                _display_(rows.isEmpty() ? format().raw("<tr>\n            <td colspan=\"3\" class=\"well\"><em>No events found.</em></td>\n          </tr>")
                        : _display_(JavaConversions$.MODULE$.asScalaBuffer(rows), ManifestFactory$.MODULE$.classType(Html.class)),
                        ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n        </tbody>\n      </table>\n      <ul class=\"pager\">\n        "),
                _display_(events.hasPrev() ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                        format().raw("<li class=\"previous\"><a href=\""),
                        _display_(routes.Events.history(page - 1, sortField, order), ManifestFactory$.MODULE$.classType(Html.class)),
                        format().raw("\">&larr; Newer</a></li>")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
                        ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n        "),
                _display_(events.hasNext() ? _display_(Seq$.MODULE$.apply(Predef$.MODULE$.genericWrapArray(new Object[]{
                        format().raw("<li class=\"next\"><a href=\""),
                        _display_(routes.Events.history(page + 1, sortField, order), ManifestFactory$.MODULE$.classType(Html.class)),
                        format().raw("\">Older &rarr;</a></li>")})), ManifestFactory$.MODULE$.classType(Html.class)) : BoxedUnit.UNIT,
                        ManifestFactory$.MODULE$.classType(Html.class)),
                format().raw("\n      </ul>\n    </div>\n  </div>\n")})),
                ManifestFactory$.MODULE$.classType(Html.class))));
    }

    /**
     * Stores the new instance in MODULE$. The static block runs this once at class load, so
     * MODULE$ is set before any apply call can reach it.
     */
    private index$() {
        super(HtmlFormat$.MODULE$);
        MODULE$ = this;
    }
}
