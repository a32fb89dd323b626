package unnamed;

import play.api.mvc.Handler;

import scala.Serializable;
import scala.runtime.AbstractFunction3;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$72 extends AbstractFunction3 implements Serializable {
    public static final long serialVersionUID = 0L;

    /**
     * Builds the handler for the Events.index route. The controller is not called here; the
     * invoker receives a thunk that calls it.
     */
    public final Handler apply(int page, String query, String samplerTransaction) {
        return Routes$.MODULE$.Routes$$controllers_Events_index71_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$72$$anonfun$apply$72(this, page, query, samplerTransaction));
    }

    // Unboxes the generic arguments and delegates to the typed apply.
    @Override
    public final Object apply(Object boxedPage, Object query, Object samplerTransaction) {
        // A null page unboxes to 0, and a query or samplerTransaction that is not a String throws
        // ClassCastException.
        return apply(BoxesRunTime.unboxToInt(boxedPage), (String) query, (String) samplerTransaction);
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$72(Routes$$anonfun$routes$1 outer) {
    }
}
