package views.html.tickets;

import controllers.forms.Ticket;

import java.io.File;
import java.util.List;

import play.data.Form;
import play.twirl.api.Html;

/**
 * Static entry point for Tickets; renders through index$.MODULE$.
 */
public final class index {
    public static Html render(Form<Ticket> form, List<File> files) {
        return index$.MODULE$.apply(form, files);
    }
}
