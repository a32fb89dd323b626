/*
 * Wraps LmMigrationController.seatsCount as a Function0. All the work happens in the controller;
 * this class only forwards the call when apply runs and returns the Result unchanged.
 */
package controllers.ref;

import controllers.LmMigrationController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLmMigrationController$$anonfun$seatsCount$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeSeatsCount() {
    return LmMigrationController.seatsCount();
  }
  @Override
  public final Object apply() {
    return invokeSeatsCount();
  }
  public ReverseLmMigrationController$$anonfun$seatsCount$1(ReverseLmMigrationController outer) {}
}
