/*
 * Captures a file name and, when applied, passes it unchanged to controllers.Tickets.serveFile,
 * returning that controller's Result.
 */
package unnamed;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ServeTicketFileCall extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;
    /**
     * Fixed at construction and forwarded without validation, so whatever string the route
     * supplies reaches the controller.
     */
    private final String name;
    @Override
    public final Result apply() {
        // The controller is called anew on every apply() with the same name.
        return controllers.Tickets.serveFile(name);
    }
    public ServeTicketFileCall(ServeTicketFileHandler outer, String name) {
        this.name = name;
    }
}
