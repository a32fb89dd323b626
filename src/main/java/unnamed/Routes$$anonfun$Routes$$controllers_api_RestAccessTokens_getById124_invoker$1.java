/*
 * Serializable zero-argument function that calls RestAccessTokens.getById with the value from
 * Routes$.MODULE$.fakeValue(), unboxed to a primitive long and boxed again as java.lang.Long.
 */
package unnamed;

import controllers.api.RestAccessTokens;

import play.mvc.Result;

import scala.Predef$;
import scala.Serializable;
import scala.runtime.AbstractFunction0;
import scala.runtime.BoxesRunTime;

public final class Routes$$anonfun$Routes$$controllers_api_RestAccessTokens_getById124_invoker$1
    extends AbstractFunction0<Result>
    implements Serializable {
  public static final long serialVersionUID = 0L;
  
  @Override
  public final Result apply() {
    // unboxToLong turns a null into 0L instead of throwing, and a non-Long object fails with
    // ClassCastException.
    return RestAccessTokens.getById(Predef$.MODULE$.long2Long(BoxesRunTime.unboxToLong(Routes$.MODULE$.fakeValue())));
  }

}
