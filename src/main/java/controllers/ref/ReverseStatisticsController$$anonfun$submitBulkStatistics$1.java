/*
 * Defers StatisticsController.submitBulkStatistics behind AbstractFunction0. No arguments are
 * captured, so apply makes the bare static call, identical for every instance, and returns its
 * Result.
 */
package controllers.ref;

import controllers.StatisticsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseStatisticsController$$anonfun$submitBulkStatistics$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeSubmitBulkStatistics() {
    return StatisticsController.submitBulkStatistics();
  }
  @Override
  public final Object apply() {
    return invokeSubmitBulkStatistics();
  }
  public ReverseStatisticsController$$anonfun$submitBulkStatistics$1(ReverseStatisticsController outer) {}
}
