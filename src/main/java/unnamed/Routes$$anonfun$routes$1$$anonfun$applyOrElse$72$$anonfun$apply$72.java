package unnamed;

import controllers.Events;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

/**
 * Deferred call to Events.index with the route's page, query and samplerTransaction captured;
 * Events.index runs only when apply is invoked.
 */
public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$72$$anonfun$apply$72 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final int page;
    private final String query;
    private final String samplerTransaction;

    @Override
    public final Result apply() {
        return Events.index(this.page, this.query, this.samplerTransaction);
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$72$$anonfun$apply$72(Routes$$anonfun$routes$1$$anonfun$applyOrElse$72 outer, int page, String query, String samplerTransaction) {
        this.page = page;
        this.query = query;
        this.samplerTransaction = samplerTransaction;
    }
}
