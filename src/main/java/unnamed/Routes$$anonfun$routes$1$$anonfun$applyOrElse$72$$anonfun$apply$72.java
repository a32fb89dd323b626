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
    private final int page$1;
    private final String query$1;
    private final String samplerTransaction$1;

    @Override
    public final Result apply() {
        return Events.index(this.page$1, this.query$1, this.samplerTransaction$1);
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$72$$anonfun$apply$72(Routes$$anonfun$routes$1$$anonfun$applyOrElse$72 outer, int page, String query, String samplerTransaction) {
        this.page$1 = page;
        this.query$1 = query;
        this.samplerTransaction$1 = samplerTransaction;
    }
}
