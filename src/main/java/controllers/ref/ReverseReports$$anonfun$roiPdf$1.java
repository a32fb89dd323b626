/*
 * Wraps Reports.roiPdf as a Serializable Function0. apply forwards through invokeRoiPdf and
 * returns the controller's Result, holding no state of its own.
 */
package controllers.ref;

import controllers.Reports;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseReports$$anonfun$roiPdf$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeRoiPdf() {
    return Reports.roiPdf();
  }
  @Override
  public final Object apply() {
    return invokeRoiPdf();
  }
  public ReverseReports$$anonfun$roiPdf$1(ReverseReports outer) {}
}
