package unnamed;

import controllers.ChartsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final  class Routes$$anonfun$routes$1$$anonfun$applyOrElse$103$$anonfun$apply$103 extends AbstractFunction0<Result>
    implements Serializable
{

    public static final long serialVersionUID = 0L;

    @Override
    public final Result apply()
    {
        // The product name captured at construction is passed on unchanged, so null or empty
        // values reach usageHistory as they are.
        return ChartsController.usageHistory(productName);
    }

    public Routes$$anonfun$routes$1$$anonfun$applyOrElse$103$$anonfun$apply$103(Routes$$anonfun$routes$1$$anonfun$applyOrElse$103 outer, String productName)
    {
        this.productName = productName;
    }

    private final String productName;
}
