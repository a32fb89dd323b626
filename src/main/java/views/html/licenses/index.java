package views.html.licenses;

import java.util.List;

import models.License;

import play.twirl.api.Html;

/**
 * Static entry point of the licence list template for Java controllers.
 */
public final class index {
    public static Html render(List<License> licenses) {
        return index$.MODULE$.apply(licenses);
    }
}
