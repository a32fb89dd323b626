/*
 * Serializable zero-argument function whose apply runs RestAccessTokens.list and returns its
 * Result. The same call is also wrapped for the route entry numbered 121.
 */
package unnamed;

import controllers.api.RestAccessTokens;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_api_RestAccessTokens_list123_invoker$1
    extends AbstractFunction0<Result>
    implements Serializable {
  public static final long serialVersionUID = 0L;
  
  @Override
  public final Result apply() {
    return RestAccessTokens.list();
  }

}
