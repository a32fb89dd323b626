package unnamed;

import controllers.Events;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Deferred call to Events.index with the route's page, sortField and order captured;
 * Events.index runs only when apply is invoked.
 */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$72$$anonfun$apply$72 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final int page;
    private final String sortField;
    private final String order;

    @Override
    public final Result apply() {
        return Events.index(this.page, this.sortField, this.order);
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$72$$anonfun$apply$72(Routes$$anonfun$routes$1$$anonfun$applyOrElse$72 outer, int page, String sortField, String order) {
        this.page = page;
        this.sortField = sortField;
        this.order = order;
    }
}
