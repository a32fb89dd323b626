/*
 * Defers Reports.reset behind a no-argument Scala function. Nothing runs until apply is called,
 * and each call invokes the controller again.
 */
package controllers.ref;

import controllers.Reports;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseReports$$anonfun$reset$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeReset() {
    return Reports.reset();
  }
  @Override
  public final Object apply() {
    return invokeReset();
  }
  public ReverseReports$$anonfun$reset$1(ReverseReports outer) {}
}
