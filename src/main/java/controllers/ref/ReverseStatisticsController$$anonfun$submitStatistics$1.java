/*
 * Wraps StatisticsController.submitStatistics as a Serializable no-argument Scala function.
 * invokeSubmitStatistics returns the typed Result, while apply returns the same value as Object to
 * satisfy Function0.
 */
package controllers.ref;

import controllers.StatisticsController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseStatisticsController$$anonfun$submitStatistics$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeSubmitStatistics() {
    return StatisticsController.submitStatistics();
  }
  @Override
  public final Object apply() {
    return invokeSubmitStatistics();
  }
  public ReverseStatisticsController$$anonfun$submitStatistics$1(ReverseStatisticsController outer) {}
}
