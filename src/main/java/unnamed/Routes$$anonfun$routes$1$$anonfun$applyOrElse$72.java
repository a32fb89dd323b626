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
    public final Handler apply(int page, String sortField, String order) {
        return Routes$.MODULE$.Routes$$controllers_Events_index71_invoker().call(new Routes$$anonfun$routes$1$$anonfun$applyOrElse$72$$anonfun$apply$72(this, page, sortField, order));
    }

    // Unboxes the generic arguments and delegates to the typed apply.
    @Override
    public final Object apply(Object boxedPage, Object sortField, Object order) {
        // A null page unboxes to 0, and a sortField or order that is not a String throws
        // ClassCastException.
        return apply(BoxesRunTime.unboxToInt(boxedPage), (String) sortField, (String) order);
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$72(Routes$$anonfun$routes$1 outer) {
    }
}
