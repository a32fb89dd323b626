package unnamed;

import controllers.Default$;

import play.api.mvc.Action;
import play.api.mvc.AnyContent;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$74$$anonfun$apply$74 extends AbstractFunction0<Action<AnyContent>> implements Serializable {
    public static final long serialVersionUID = 0L;
    private final String to;

    @Override
    public final Action<AnyContent> apply() {
        // Builds the redirect action from the captured target, passed on exactly as the route
        // supplied it, including null.
        return Default$.MODULE$.redirect(this.to);
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$74$$anonfun$apply$74(Routes$$anonfun$routes$1$$anonfun$applyOrElse$74 outer, String to) {
        this.to = to;
    }
}
