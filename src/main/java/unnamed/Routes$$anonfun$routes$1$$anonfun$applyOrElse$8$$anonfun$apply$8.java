package unnamed;

import controllers.RebelUsers;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$8$$anonfun$apply$8 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final String view;

    @Override
    public final Result apply() {
        // view is passed through exactly as captured, so a null view from the route reaches
        // RebelUsers.users unchanged.
        return RebelUsers.users(this.view);
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$8$$anonfun$apply$8(Routes$$anonfun$routes$1$$anonfun$applyOrElse$8 outer, String view) {
        this.view = view;
    }
}
