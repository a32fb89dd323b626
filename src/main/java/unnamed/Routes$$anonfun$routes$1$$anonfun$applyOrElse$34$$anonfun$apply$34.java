package unnamed;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$routes$1$$anonfun$applyOrElse$34$$anonfun$apply$34 extends AbstractFunction0<Result> implements Serializable {
    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply() {
        return controllers.SettingsController.smtpIndex();
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$34$$anonfun$apply$34(Routes$$anonfun$routes$1$$anonfun$applyOrElse$34 outer) {}
}
