/*
 * Lists events a page at a time, 100 per page, for any signed-in subject; the page, sort field and
 * order go unchanged to the repository and the template.
 */
package controllers;

import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.talnolio.ls.repositories.EventRepository;

import play.mvc.Result;

@SubjectPresent
public class Events extends BaseController {

    private static final int PAGE_SIZE = 100;

    public static Result index(int page, String sortField, String order) {
        return ok(views.html.events.index.render(EventRepository.findPage(page, PAGE_SIZE, sortField, order), page, sortField, order));
    }

}
