/*
 * Produces the Handler for the listActive route. Each time apply is called, it gives a new
 * ListActiveAction to the matching invoker on the Routes$ singleton.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ListActiveHandler extends AbstractFunction0<Handler> implements Serializable {

    public static final long serialVersionUID = 0L;

    public ListActiveHandler(
        Routes$$anonfun$routes$1 outer) {
    }

    @Override
    public final Handler apply() {
        return Routes$.MODULE$.Routes$$controllers_api_RestLeases_listActive129_invoker().call(
      new ListActiveAction(this));
    }
}
