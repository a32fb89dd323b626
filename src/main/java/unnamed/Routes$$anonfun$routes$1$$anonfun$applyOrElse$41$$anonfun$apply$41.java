package unnamed;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$41$$anonfun$apply$41 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return controllers.EmailSettingsController.saveEmailSettings();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$41$$anonfun$apply$41(Routes$$anonfun$routes$1$$anonfun$applyOrElse$41 outer) {}
}
