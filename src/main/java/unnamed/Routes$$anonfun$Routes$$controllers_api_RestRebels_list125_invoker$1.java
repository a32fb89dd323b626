/*
 * Serializable zero-argument function whose apply runs RestRebels.list and returns its Result,
 * letting routing code store the action and call it on demand.
 */
package unnamed;

import controllers.api.RestRebels;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_api_RestRebels_list125_invoker$1
    extends AbstractFunction0<Result>
    implements Serializable {
  public static final long serialVersionUID = 0L;
  
  @Override
  public final Result apply() {
    return RestRebels.list();
  }

}
