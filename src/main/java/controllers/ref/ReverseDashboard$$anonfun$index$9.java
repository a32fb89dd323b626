/*
 * Holds Dashboard.index as a no-argument Scala function. apply forwards to invokeIndex, which
 * calls the static controller method and returns its Result.
 */
package controllers.ref;

import controllers.Dashboard;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseDashboard$$anonfun$index$9 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeIndex() {
    return Dashboard.index();
  }
  @Override
  public final Object apply() {
    return invokeIndex();
  }
  public ReverseDashboard$$anonfun$index$9(ReverseDashboard outer) {}
}
