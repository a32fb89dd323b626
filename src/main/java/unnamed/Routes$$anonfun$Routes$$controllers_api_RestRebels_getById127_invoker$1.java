/*
 * Serializable zero-argument function that calls RestRebels.getById with the value from
 * Routes$.MODULE$.fakeValue(), unboxed to a primitive long and boxed again as java.lang.Long.
 */
package unnamed;

import controllers.api.RestRebels;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$Routes$$controllers_api_RestRebels_getById127_invoker$1
    extends AbstractFunction0<Result>
    implements Serializable {
  public static final long serialVersionUID = 0L;
  
  @Override
  public final Result apply() {
    // A null value unboxes to 0L, and a non-Long object throws ClassCastException.
    return RestRebels.getById(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
  }

}
