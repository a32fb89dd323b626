/*
 * Packages LmMigrationController.checkStatus as a Serializable AbstractFunction0. Each apply
 * issues a new call rather than reusing an earlier Result, because nothing is cached between
 * applies.
 */
package controllers.ref;

import controllers.LmMigrationController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLmMigrationController$$anonfun$checkStatus$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeCheckStatus() {
    return LmMigrationController.checkStatus();
  }
  @Override
  public final Object apply() {
    return invokeCheckStatus();
  }
  public ReverseLmMigrationController$$anonfun$checkStatus$1(ReverseLmMigrationController outer) {}
}
