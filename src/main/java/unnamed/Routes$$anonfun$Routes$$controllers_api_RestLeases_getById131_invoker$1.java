/*
 * Serializable zero-argument function that calls RestLeases.getById with the value from
 * Routes$.MODULE$.fakeValue(), unboxed to a primitive long and boxed again as java.lang.Long.
 */
package unnamed;

import controllers.api.RestLeases;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$Routes$$controllers_api_RestLeases_getById131_invoker$1
    extends AbstractFunction0<Result>
    implements Serializable {
  public static final long serialVersionUID = 0L;
  
  @Override
  public final Result apply() {
    // A null value unboxes to 0L, and a non-Long object throws ClassCastException.
    return RestLeases.getById(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
  }

}
