/*
 * Holds LmMigrationController.start as a deferred, argument-free Scala function. Building an
 * instance triggers nothing, and every apply call invokes the controller method again.
 */
package controllers.ref;

import controllers.LmMigrationController;

import play.mvc.Result;

import scala.Serializable;
import scala.runtime.AbstractFunction0;

public final class ReverseLmMigrationController$$anonfun$start$1 extends AbstractFunction0 implements Serializable {
  public static final long serialVersionUID = 0L;
  public final Result invokeStart() {
    return LmMigrationController.start();
  }
  @Override
  public final Object apply() {
    return invokeStart();
  }
  public ReverseLmMigrationController$$anonfun$start$1(ReverseLmMigrationController outer) {}
}
