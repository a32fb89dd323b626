/*
 * Serializable zero-argument function whose apply runs Reports.save and returns its Result, so
 * routing code can keep the action and invoke it later.
 */
package unnamed;

import controllers.Reports;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class Routes$$anonfun$Routes$$controllers_Reports_save106_invoker$1
    extends AbstractFunction0<Result>
    implements Serializable {
  public static final long serialVersionUID = 0L;
  
  @Override
  public final Result apply() {
    return Reports.save();
  }

}
