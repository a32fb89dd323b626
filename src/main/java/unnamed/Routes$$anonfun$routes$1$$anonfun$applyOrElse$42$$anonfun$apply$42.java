package unnamed;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$42$$anonfun$apply$42 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return controllers.EmailSettingsController.verifyDomain();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$42$$anonfun$apply$42(Routes$$anonfun$routes$1$$anonfun$applyOrElse$42 outer) {}
}
