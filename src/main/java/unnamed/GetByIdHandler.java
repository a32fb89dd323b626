/*
 * Builds the Handler for the getById route from a lease id. Apply(long) captures the id in a new
 * GetByIdAction and passes it to the matching invoker on the Routes$ singleton.
 */
package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction1;
import scala.runtime.BoxesRunTime;

public final class GetByIdHandler extends AbstractFunction1<Object, Handler> implements Serializable {

    public static final long serialVersionUID = 0L;

    public GetByIdHandler(
        Routes$$anonfun$routes$1 outer) {
    }

    public final Handler apply(long id) {
        return Routes$.MODULE$.Routes$$controllers_api_RestLeases_getById131_invoker().call(
      new GetByIdAction(this, id));
    }

    // Boxed entry point: unboxes the id and delegates to the long overload
    @Override
    public final Handler apply(Object id) {
        // Under Scala's unboxing rules, a null argument becomes 0 here rather than throwing.
        return apply(BoxesRunTime.unboxToLong(id));
    }
}
