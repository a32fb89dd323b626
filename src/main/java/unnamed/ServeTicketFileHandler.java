/*
 * Turns a String route parameter into the Handler for controllers.Tickets.serveFile by capturing
 * the name in a ServeTicketFileCall and handing it to the invoker from the Routes$ singleton.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;

public final class ServeTicketFileHandler extends AbstractFunction1<String, Handler> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Handler apply(String name) {
        // Each name gets its own Call, so the handler for one name never serves another. The
        // controller runs only when the invoker applies that Call.
        return Routes$.MODULE$.Routes$$controllers_Tickets_serveFile64_invoker().call(
            new ServeTicketFileCall(this, name));
    }

    public ServeTicketFileHandler(Routes$$anonfun$routes$1 outer) {}
}
